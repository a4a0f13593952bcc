/*
 * Part: the actor climbs into a container.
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
 * Enter a container.
 */
public class ActPartEnterContainer
	extends AbsActActor
{
	public ActPartEnterContainer( Actor actor, Container container )
	{
		super( actor );
		containerM = container;
	}

	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs) " + containerM.debugId() );

		final Actor actor = getActor();
		// Visibility is taken before the move, from where the actor is now.
		setActVis();
		// The actor leaves the container that directly holds it, which may be furniture rather
		// than the location, before joining the target, so it is held by only one container at a
		// time.
		actor.getContainer().remove( actor );
		containerM.add( actor );
		addIfVis( new MsgInfoGeneric( "{subj,$0}{verb,climb}into{obj,$1}.", actor, containerM ), msgs );
		useMinsTurns( 1, msgs );
	}

	private final Container containerM;
}
