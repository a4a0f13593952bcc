/*
 * Kills an animal by draining its hit points, marking it dead and announcing the death. It then
 * swaps the animal in its location for a corpse.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.chars.ActStateEn;
import jalsarex.model.chars.Animal;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.Msg;
import jalsarex.model.msg.MsgList;
import jalsarex.model.msg.combat.MsgDeath;

/**
 * Animal is killed.
 */
public class ActionKill
	extends AbsActAnimal
{

	public ActionKill( Animal animal )
	{
		super( animal );
	}

	@Override
	public void invoke( GameSpace    space, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs)" );

		setActVis();
		final Animal   animal = getAnimal();
		// The location is captured before the animal is removed from it.
		final Location loc    = animal.getLocation();

		final int hp = animal.getStats().getHp();
		// Damaging by the current hit points, for example 12 damage at 12 hp, brings them to zero.
		animal.getStats().damage( hp );
		animal.setState( ActStateEn.DEAD );

		final Msg msg = new MsgDeath( animal );
		// The death message is filtered for visibility, while the event is always propagated to
		// the animal's container.
		addIfVis( msg, chainMsg( msgs ) );
		animal.getContainer().eventPropogate( msg, msgs );

		loc.remove( animal );
		// The corpse replaces the animal in the same location.
		loc.add   ( animal.toCorpse() );

		execNext( space, msgs );
	}
}
