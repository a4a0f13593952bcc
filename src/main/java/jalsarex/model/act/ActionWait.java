/*
 * An actor waits for some minutes; the player is told.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.chars.Actor;
import jalsarex.model.msg.MsgInfoGeneric;
import jalsarex.model.msg.MsgList;

/**
 * Wait.
 */
public class ActionWait
	extends AbsActActor
{
	public ActionWait( Actor actor, int mins )
	{
		super( actor );
		// Minutes to spend are passed unchanged to useMinsTurns and are the whole cost of the
		// action.
		minsM = mins;
	}

	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs) " + minsM );

		setActVis();
		// Only the player's own wait is reported. A waiting NPC produces no message even when
		// visible, though its minutes are still used below.
		if ( isPlayer() )
			addIfVis( new MsgInfoGeneric( "{subj,$0}{verb,wait}.", getActor() ), msgs );
		useMinsTurns( minsM, msgs );
	}

	private final int minsM;
}
