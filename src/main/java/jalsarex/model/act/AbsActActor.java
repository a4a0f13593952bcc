/*
 * Base for actions carried out by one actor: it holds that actor and derives everything else from
 * it, including the game space, the location and typed views of the actor. Subclasses build on
 * these helpers inside their invoke methods. checkCombat lets an action abort when the actor is
 * fighting. eventSend and eventSendAlways push events into the actor's container. useMinsTurns
 * charges time, and combatTurn registers activity for the player only. setActVis must run before
 * visibility-filtered message adds.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.Animal;
import jalsarex.model.chars.IntelPerson;
import jalsarex.model.chars.Person;
import jalsarex.model.items.Item;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.MsgIf;
import jalsarex.model.msg.MsgList;
import jalsarex.model.msg.combat.MsgNotNow;

/**
 * Actor action abstraction.
 */
public abstract class AbsActActor
	extends AbsActBase
{
	/**
	 * The actor is fixed for the action's life, and every other accessor reads through it, so it
	 * must not be null.
	 */
	public AbsActActor( Actor actor )
	{
		actorM = actor;
	}

	/**
	 * Check if at the same location as the player.
	 * @return true if and only if we are at the player's location
	 */
	public boolean isAtPlayer()
	{
		final Location loc = actorM.getLocation();
		// Compares against the actor's current location at call time, so the answer changes once
		// the actor has moved.
		return getSpace().isPlayerIn( loc );
	}

	/**
	 * Determine whether the player can see the named item (or actor).
	 * @param item item of interest
	 * @return true if and only if the player could see the item
	 */
	public boolean playerCanSee( Item item )
	{
		return getSpace().playerCanSee( item );
	}

	/**
	 * Only the player's actions count here; for any other actor this does nothing.
	 */
	protected void combatTurn()
	{
		if ( ! isPlayer() )
			return;

		getSpace().otherActivity( actorM, 1 );
	}

	protected void useMinsTurns( int mins, MsgList msgs )
	{
		// Time is charged against this actor, and any messages this produces go into msgs.
		getSpace().useMins( actorM, mins, msgs );
	}

	///////////////
	// Execution //
	///////////////

	protected boolean checkCombat( MsgList msgs )
	{
		final GameSpace space = getSpace();

		// A true return means the caller should stop its action; false means no combat, and
		// nothing is added.
		if ( ! space.isInCombat( actorM ) )
			return false;
		// Only the player is told why the action was refused, and the cast assumes a player actor
		// is always a Person.
		if ( isPlayer() )
			msgs.add( new MsgNotNow( (Person) actorM ) );
		return true;
	}

	/**
	 * Send an event to people in the actor's location (only, if the player is in the same location).
	 * @param msg message to send
	 * @param msgs message list parameter
	 */
	protected void eventSend( MsgIf msg, MsgList msgs )
	{
		// Events at places away from the player are dropped entirely, so NPCs there see nothing.
		if ( isAtPlayer() )
			actorM.getContainer().eventPropogate( msg, msgs );
	}

	/**
	 * Send an event to people in the actor's location.
	 * @param msg message to send
	 * @param msgs message list parameter
	 */
	protected void eventSendAlways( MsgIf msg, MsgList msgs )
	{
		// Unlike eventSend, this propagates even when the player is elsewhere.
		actorM.getContainer().eventPropogate( msg, msgs );
	}

	/**
	 * Set visibility based on player location at the time.
	 */
	public void setActVis()
	{
		// Must be called before addIfVis or isActVis so that visibility reflects where the player
		// is now.
		setActVis( actorM );
	}

	/**
	 * Base code to end sex.  Calls {@link jalsarex.model.chars.Actor#sexEnd() actorM.sexEnd()}.
	 */
	public void sexEnd()
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "sexEnd()" );

		getActor().sexEnd();
	}

	////////////
	// Access //
	////////////

	/**
	 * Actor object.
	 * @return actor
	 */
	public Actor getActor()
	{
		return actorM;
	}

	/**
	 * Animal object.
	 * @return actor's animal object or null
	 */
	public Animal getAnimal()
	{
		// Each typed accessor returns null when the actor is not of that type, so callers must
		// check the result.
		if ( actorM instanceof Animal )
			return (Animal) actorM;
		return null;
	}

	/**
	 * Intelligent person object.
	 * @return actor's intelligent person object or null
	 */
	public IntelPerson getIntelPerson()
	{
		if ( actorM instanceof IntelPerson )
			return (IntelPerson) actorM;
		return null;
	}

	/**
	 * Person object.
	 * @return actor's person object or null
	 */
	public Person getPerson()
	{
		if ( actorM instanceof Person )
			return (Person) actorM;
		return null;
	}

	/**
	 * Game space.
	 * @return space game space
	 */
	public GameSpace getSpace()
	{
		// The space comes from the actor rather than from the invoke argument.
		return actorM.getSpace();
	}

	/**
	 * Object is a person.
	 * @return true IFF a person
	 */
	public boolean isPerson()
	{
		return actorM instanceof Person;
	}

	/**
	 * Object is the player.
	 * @return true iff the actor is the player
	 */
	public boolean isPlayer()
	{
		return actorM.isPlayer();
	}

	// from Object

	/**
	 * Description of action.
	 * @return simple description
	 */
	@Override
	public String toString()
	{
		// Gives, for example, "ActionKill:" followed by the actor's debug id.
		return getClass().getSimpleName()
			+ ":" + actorM.debugId();
	}

	private static final long serialVersionUID = 2015050801L;

	/**
	 * Object requesting the action.
	 */
	private final Actor actorM;

}
