/*
 * An actor looks at another; the player also learns whether it is awake, asleep or dead.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.chars.Actor;
import jalsarex.model.msg.MsgInfoGeneric;
import jalsarex.model.msg.MsgList;

/**
 * Look at an actor.
 */
public class ActionLookActor
	extends AbsActActor
{
	public ActionLookActor( Actor actor, Actor target )
	{
		super( actor );
		targetM = target;
	}

	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs) " + getActor().debugId() + "->" + targetM.debugId() );

		setActVis();
		addIfVis( new MsgInfoGeneric( "{subj,$0}{verb,look}at{obj,$1}.", getActor(), targetM ), msgs );
		if ( isPlayer() )
			msgs.add( new MsgInfoGeneric( "{subj,$0}{verb,be}"
				+ ( ! targetM.isAlive() ? "dead." : targetM.isAwake() ? "awake." : "asleep." ), targetM ) );
		useMinsTurns( 1, msgs );
	}

	private final Actor targetM;
}
