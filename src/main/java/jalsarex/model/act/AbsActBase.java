/*
 * Base of all actions: visibility to the player, failure, and a chain of parts run in order that
 * stops at the first part that fails.
 */
package jalsarex.model.act;

import jalsarex.model.GameSpace;
import jalsarex.model.chars.Actor;
import jalsarex.model.msg.MsgIf;
import jalsarex.model.msg.MsgList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Action base.
 */
public abstract class AbsActBase
	implements ActionIf, Serializable
{
	/** Store whether the player can see the actor now. */
	public void setActVis( Actor actor )
	{
		actVisM = actor.getSpace().playerCanSee( actor );
	}

	public boolean isActVis()
	{
		return actVisM;
	}

	/** Add the message when the action is visible. */
	protected void addIfVis( MsgIf msg, MsgList msgs )
	{
		if ( actVisM )
			msgs.add( msg );
	}

	/** Queue a part to run by execNext. */
	protected void append( ActionIf action )
	{
		nextM.add( action );
	}

	/** Run the queued parts in order; stop and fail at the first part that fails. */
	protected void execNext( GameSpace space, MsgList msgs )
	{
		while ( ! nextM.isEmpty() )
		{
			final ActionIf action = nextM.remove( 0 );
			action.invoke( space, chainMsg( msgs ) );
			if ( action.isFailed() )
			{
				nextM.clear();
				fail();
			}
		}
	}

	/** The list chained messages go to. */
	protected MsgList chainMsg( MsgList msgs )
	{
		return msgs;
	}

	protected void fail()
	{
		failedM = true;
	}

	@Override
	public boolean isFailed()
	{
		return failedM;
	}

	private final List<ActionIf> nextM = new ArrayList<>();

	private boolean actVisM;

	private boolean failedM;
}
