/*
 * An actor that is asleep wakes; what happens then is the wake activity, by default a plain
 * awake message. An actor already awake does nothing.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.chars.ActStateEn;
import jalsarex.model.chars.Actor;
import jalsarex.model.msg.MsgList;
import jalsarex.model.msg.body.MsgAwake;

/**
 * Wake up.
 */
public class ActionWake
	extends AbsActActor
{
	public ActionWake( Actor actor )
	{
		super( actor );
	}

	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs)" );

		if ( getActor().isAwake() )
			return;
		getActor().setState( ActStateEn.AWAKE );
		setActVis();
		wakeActivity( space, msgs );
	}

	/** What happens on waking. */
	protected void wakeActivity( GameSpace space, MsgList msgs )
	{
		addIfVis( new MsgAwake( getPerson() ), msgs );
	}
}
