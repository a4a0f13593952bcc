/*
 * Moves the player and Bob between the square and the dark shed. It checks that the arrival text
 * and the time spent are right. It also checks that Bob is neither seen nor reported in the dark
 * until the player's lamp is on.
 */
package jalsarex.model;

import jalsarex.model.act.ActionGoTo;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.IntelPerson;
import jalsarex.model.items.mech.Lamp;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.MsgIf;
import jalsarex.text.util.TextBuilder;
import jalsarex.z.val1.village.Village;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GameSpaceTest
{
	/**
	 * Each message is formatted with a fresh TextBuilder narrated by the player, so the player
	 * appears as "you".
	 */
	private static String text( GameSpace space )
	{
		final StringBuilder sb = new StringBuilder();
		for ( MsgIf msg : space.getMsgs() )
		{
			final TextBuilder tb = new TextBuilder( space.getPlayer() );
			msg.format( tb );
			sb.append( tb ).append( '\n' );
		}
		// Clearing the list after reading makes each call return only messages produced since the
		// previous call.
		space.getMsgs().clear();
		return sb.toString();
	}

	@Test
	void npcArrivingInTheDarkIsSeenOnlyInLight()
	{
		final GameSpace space = Village.create();
		space.runActionQueue();
		final IntelPerson player = space.getPlayer();
		final Location shed = (Location) space.getIdMap().get( "val1.village.shed" );
		final Location square = (Location) space.getIdMap().get( "val1.village.square" );
		final Actor bob = (Actor) space.getIdMap().get( "val1.village.square.bob" );
		final Lamp lamp = (Lamp) player.itemsOfType( Lamp.class ).get( 0 );
		space.queue( new ActionGoTo( player, shed ) );
		space.runActionQueue();
		final long arrived = space.getDateTime().getTime();
		assertTrue( text( space ).contains( "Shed. A windowless shed of old planks, full of tools. It is dark." ) );
		// The walk to the shed leaves the clock one minute from 08:00.
		assertEquals( 1, GameDateTime.minDiffAbs( 8 * 60 * 60000L, arrived ) );

		// Bob moves into the dark shed: the player cannot see him, no text is produced and the
		// player's clock does not advance.
		space.queue( new ActionGoTo( bob, shed ) );
		space.runActionQueue();
		assertFalse( space.playerCanSee( bob ) );
		assertTrue( space.playerCanSee( lamp ) );
		assertEquals( "", text( space ) );
		assertEquals( arrived, space.getDateTime().getTime() );

		// Once the lamp is on, Bob becomes visible, so his departure is reported.
		lamp.turnOn();
		assertTrue( space.playerCanSee( bob ) );
		space.queue( new ActionGoTo( bob, square ) );
		space.runActionQueue();
		assertEquals( "Bob leaves for the square.\n", text( space ) );
	}
}
