/*
 * Part: the actor climbs out of its container into the one around it.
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
 * Leave a container.
 */
public class ActPartLeaveContainer
	extends AbsActActor
{
	public ActPartLeaveContainer( Actor actor )
	{
		super( actor );
	}

	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs)" );

		final Actor actor = getActor();
		final Container inside = actor.getContainer();
		// The way out is the current container's own container. An actor whose container has
		// nothing around it has no way out.
		final Container outside = inside.getContainer();
		setActVis();
		// That case reports and fails, so a chain run by execNext stops here and its owning action
		// fails; no minutes are used.
		if ( outside == null )
		{
			addIfVis( new MsgInfoGeneric( "{subj,$0}{verb,be}not inside anything.", actor ), msgs );
			fail();
			return;
		}
		// The actor moves out one level only; for example, an actor in a box inside a chest ends
		// up in the chest.
		inside.remove( actor );
		outside.add( actor );
		addIfVis( new MsgInfoGeneric( "{subj,$0}{verb,climb}out of{obj,$1}.", actor, inside ), msgs );
		useMinsTurns( 1, msgs );
	}
}
