/*
 * Moves an actor to a destination container or location. It reports leaving and arriving only
 * where the player is present. The player additionally receives a location description and spends
 * one minute.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.Person;
import jalsarex.model.items.Container;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.MsgDesc;
import jalsarex.model.msg.MsgIf;
import jalsarex.model.msg.MsgList;
import jalsarex.model.msg.MsgLocEnter;
import jalsarex.model.msg.MsgLocLeave;

/**
 * Go to a different location.
 */
public class ActionGoTo
	extends AbsActActor
{
	/**
	 * Typical constructor.
	 * @param actor item moving
	 * @param dest destination container
	 */
	public ActionGoTo( Actor actor, Container dest )
	{
		super( actor );
		destM = dest;
	}

	/**
	 * Execute action.
	 *
	 * @param space space
	 * @param msgs message list
	 */
	@Override
	public void invoke( GameSpace    space, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs)" );

		final Actor    actor  = getActor();
		final Location oldLoc = actor.getLocation();
		final Location newLoc;
		// A destination that is not itself a location resolves to the location that contains it.
		if ( destM instanceof Location )
			newLoc = (Location) destM;
		else
			newLoc = destM.getLocation();
		// Read before the move so that the description can tell a first visit from a return.
		final boolean  isVisited = newLoc.isVisited();

		final MsgLocLeave msgLeave = new MsgLocLeave( actor, null, oldLoc, newLoc, false );
		// Leaving is propagated only when the player is in the old location, and it is shown only
		// if the player can see the actor.
		if ( space.isPlayerIn( oldLoc ) )
		{
			oldLoc.eventPropogate( msgLeave, msgs );
			if ( space.playerCanSee( actor ) )
				msgs.add( msgLeave );
		}

		// The area is warmed up with the current time before the actor is added.
		newLoc.getArea().warmup( space.getDateTime().getTime() );

		oldLoc .remove( actor );
		// The old container is cleared before destM.add takes ownership of the actor.
		actor  .setContainer( null );

		destM.add( actor );

		// Only the player's move costs time; NPC moves use none.
		if ( actor.isPlayer() )
		{
			final MsgLocEnter msgEnter = new MsgLocEnter( actor,             newLoc );
			final MsgIf          msg   = new MsgDesc( (Person) actor, isVisited );

			msgs.add( msg );
			newLoc        .eventPropogate( msgEnter, msgs );

			useMinsTurns( 1, msgs );
		}
		else
		{
			final MsgLocEnter msgEnter = new MsgLocEnter( actor,             newLoc );
			// NPC arrivals are propagated and shown only when the player is in the new location.
			if ( space.isPlayerIn( newLoc ) )
			{
				if ( space.playerCanSee( actor ) )
					msgs.add( msgEnter );
				newLoc        .eventPropogate( msgEnter, msgs );
			}
		}
	}

	private static final long serialVersionUID = 2012061602L;

	private final Container destM;
}
