/*
 * Part: a sitting or lying actor stands up.
 */
package jalsarex.model.act.part;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.act.AbsActActor;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.PoseEn;
import jalsarex.model.msg.MsgInfoGeneric;
import jalsarex.model.msg.MsgList;

/**
 * Stand up.
 */
public class ActPartStandUp
	extends AbsActActor
{
	public ActPartStandUp( Actor actor )
	{
		super( actor );
	}

	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs)" );

		// Called before addIfVis, as in the other parts here.
		setActVis();
		// The pose becomes STAND whatever it was, so an actor who already stands still gets the
		// stand-up message.
		getActor().setPose( PoseEn.STAND );
		addIfVis( new MsgInfoGeneric( "{subj,$0}{verb,stand}up.", getActor() ), msgs );
	}
}
