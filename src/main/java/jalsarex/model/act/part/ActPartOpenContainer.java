/*
 * Part: a closed container is opened.
 */
package jalsarex.model.act.part;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.act.AbsActActor;
import jalsarex.model.chars.Actor;
import jalsarex.model.items.Container;
import jalsarex.model.msg.MsgInfoGeneric;
import jalsarex.model.msg.MsgList;

/**
 * Open a container.
 */
public class ActPartOpenContainer
	extends AbsActActor
{
	public ActPartOpenContainer( Actor actor, Container container )
	{
		super( actor );
		containerM = container;
	}

	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs) " + containerM.debugId() );

		// An already open container returns at once with no message and no failure, so a chain
		// that opens before entering goes on unchanged.
		if ( containerM.isOpen() )
			return;
		setActVis();
		// Opening uses no minutes here, unlike entering or leaving a container, which each use
		// one.
		containerM.setOpen( true );
		addIfVis( new MsgInfoGeneric( "{subj,$0}{verb,open}{obj,$1}.", getActor(), containerM ), msgs );
	}

	private final Container containerM;
}
