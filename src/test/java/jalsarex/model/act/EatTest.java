/*
 * Checks eating, drinking milk and removing clothes through actions that the player's location
 * offers. A helper finds an action by its label, and another runs it through the action queue and
 * formats the messages. The asserts trace stomach volume, food volume, species change, burst or
 * removed clothing, and the minutes that actions take.
 */
package jalsarex.model.act;

import jalsarex.model.GameSpace;
import jalsarex.model.chars.ActStateEn;
import jalsarex.model.chars.IntelPerson;
import jalsarex.model.chars.Person;
import jalsarex.model.chars.body.Body;
import jalsarex.model.chars.body.Bust;
import jalsarex.model.chars.tf.TransMod;
import jalsarex.model.items.Consumable;
import jalsarex.model.items.Item;
import jalsarex.model.items.clothes.ClothList;
import jalsarex.model.items.clothes.Clothing;
import jalsarex.model.msg.MsgIf;
import jalsarex.text.util.TextBuilder;
import jalsarex.z.val1.village.Village;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class EatTest
{
	/**
	 * Field initializers run in order, so the space exists before the player, Kerry's bust and the
	 * carried items are looked up.
	 */
	private final GameSpace space = Village.create();
	private final IntelPerson pl = space.getPlayer();
	private final Body body = pl.getBody();
	private final Bust bust = ( (Person) space.getIdMap().get( "val1.village.hospital.kerry" ) ).getBody().getBust();
	private final Consumable bread = (Consumable) item( "bread" );
	private final Clothing shirt = (Clothing) item( "shirt" ), coat = (Clothing) item( "coat" );

	{
		space.runActionQueue();
	}

	private Item item( String name )
	{
		for ( Item i : pl.getItems() )
			if ( name.equals( i.getName() ) )
				return i;
		return null;
	}

	/**
	 * Returns null when no offered action has that label, which the tests use to check that an
	 * offer is gone.
	 */
	private ActionIf sugg( String name )
	{
		List<ActionUser> list = new ArrayList<>();
		pl.getLocation().suggest( pl, list, new ArrayList<>() );
		for ( ActionUser u : list )
			if ( u.toString().equals( name ) )
				return u.getAction();
		return null;
	}

	/**
	 * Messages are cleared before queueing, so the result holds only this action's output.
	 */
	private String run( ActionIf act )
	{
		space.getMsgs().clear();
		space.queue( act );
		space.runActionQueue();
		StringBuilder sb = new StringBuilder();
		for ( MsgIf m : space.getMsgs() )
		{
			TextBuilder tb = new TextBuilder( pl );
			m.format( tb );
			sb.append( tb ).append( '\n' );
		}
		return sb.toString();
	}

	@Test
	void eatBread()
	{
		// The bread shrinks from 1500 to 500 cc and the stomach rises to 1000; the shirt bursts
		// while the coat stays worn.
		assertEquals( "You eat the bread.\nYour shirt bursts off.\n", run( sugg( "Eat bread" ) ) );
		assertEquals( 1000, body.getStomachCc() );
		assertEquals( 500, bread.getVolCc() );
		assertSame( bread, item( "bread" ) );
		assertEquals( List.of( coat ), pl.getClothing().getWorn() );

		// With the stomach full, the second meal produces no text, is marked failed and leaves the
		// bread at 500.
		ActionIf again = sugg( "Eat bread" );
		assertEquals( "", run( again ) );
		assertTrue( again.isFailed() );
		assertEquals( 500, bread.getVolCc() );

		long t = space.getDateTime().getTime();
		// 25 waits of 10 minutes each advance the clock 250 minutes, during which the stomach
		// drops from 1000 to 500.
		for ( int i = 0; i < 25; i++ )
			run( sugg( "Wait" ) );
		assertEquals( t + 250 * 60000L, space.getDateTime().getTime() );
		assertEquals( 500, body.getStomachCc() );
		// The remaining 500 cc fill the stomach to 1000 again, and the bread item is gone.
		run( sugg( "Eat bread" ) );
		assertEquals( 1000, body.getStomachCc() );
		assertNull( item( "bread" ) );
	}

	@Test
	void eatBasket()
	{
		run( sugg( "Go square" ) );
		// In the COMBAT state the eat action refuses with "You can't do that now."
		pl.setState( ActStateEn.COMBAT );
		assertEquals( "You can't do that now.\n", run( sugg( "Eat basket" ) ) );
		pl.setState( ActStateEn.AWAKE );

		body.addStomachCc( 900 );
		// With 900 cc already in the stomach, only 100 of the apple's 150 cc fit, and the 50 cc
		// left over is carried as "apple".
		assertTrue( run( sugg( "Eat basket" ) ).startsWith( "You eat the apple.\n" ) );
		assertEquals( 50, ( (Consumable) item( "apple" ) ).getVolCc() );
		// From an empty stomach, two more whole apples bring it to 150 + 150 = 300. That uses up
		// the basket, so its offer disappears, and rerunning the old action does nothing.
		body.addStomachCc( -1000 );
		run( sugg( "Eat basket" ) );
		ActionIf eat = sugg( "Eat basket" );
		run( eat );
		assertEquals( 300, body.getStomachCc() );
		assertNull( sugg( "Eat basket" ) );
		assertEquals( "", run( eat ) );
		assertEquals( 300, body.getStomachCc() );
	}

	@Test
	void drinkMilk()
	{
		// All 300 cc of Kerry's milk fit, and drinking it changes the player's species to elf.
		assertEquals( "You drink from both breasts of Kerry until no milk is left.\n"
			+ "Your body tingles and takes the elf form.\n", run( sugg( "Drink milk Kerry" ) ) );
		assertEquals( 300, body.getStomachCc() );
		assertEquals( "elf", body.getSpecies() );
		assertNull( sugg( "Drink milk Kerry" ) );
	}

	@Test
	void removeShirt()
	{
		long t = space.getDateTime().getTime();
		assertEquals( "You take off the coat. You take off the shirt.\n", run( sugg( "Remove shirt" ) ) );
		// The two removals, coat then shirt, count as 2 minutes, and the clock advances 120000 ms.
		assertEquals( 2, space.getMsgs().getTime() );
		assertEquals( t + 120000, space.getDateTime().getTime() );
		assertTrue( pl.getClothing().getWorn().isEmpty() );
		assertTrue( pl.has( shirt ) && pl.has( coat ) );

		// Removing something not worn fails with a message and takes 0 minutes.
		assertEquals( "You are not wearing the shirt.\n", run( new ActionClothesRm( pl, shirt ) ) );
		assertEquals( 0, space.getMsgs().getTime() );
	}

	@Test
	void overfullStomachLeavesNoRoom()
	{
		// Setting the limit below what the stomach holds makes both eating and drinking fail,
		// leaving the bread at 1500 and the milk at 300.
		body.addStomachCc( 1000 );
		body.setStomachMaxCc( 900 );
		ActionIf eat = sugg( "Eat bread" ), drink = sugg( "Drink milk Kerry" );
		assertEquals( "", run( eat ) + run( drink ) );
		assertTrue( eat.isFailed() && drink.isFailed() );
		assertEquals( 1500, bread.getVolCc() );
		assertEquals( 300, bust.getMilkVolCc() );
	}

	@Test
	void milkWordingAndSpecies()
	{
		// room is the free stomach space below 1000 and also the amount drunk. At 99 the species
		// stays human, while 100 and above give elf. Up to 150 the text says "one breast", and 151
		// says "both breasts".
		for ( int room : new int[] { 99, 100, 150, 151 } )
		{
			bust.setMilkVolCc( 300 );
			body.setSpecies( "human" );
			body.addStomachCc( 1000 - room - body.getStomachCc() );
			String out = run( sugg( "Drink milk Kerry" ) );
			assertTrue( out.startsWith( "You drink from " + ( room > 150 ? "both breasts" : "one breast" ) + " of Kerry.\n" ), out );
			assertEquals( room < 100 ? "human" : "elf", body.getSpecies() );
			assertEquals( 300 - room, bust.getMilkVolCc() );
		}
	}

	@Test
	void splitKeepsEatMods()
	{
		// Splitting 400 cc off the 1500 leaves 1100, and the part carries the same eat mods.
		bread.addEatMod( new TransMod( "elf" ) );
		Consumable part = bread.split( 400 );
		assertEquals( 1100, bread.getVolCc() );
		assertEquals( bread.getEatMods(), part.getEatMods() );
	}

	@Test
	void removeListOutermostFirstAndBellyLimitInclusive()
	{
		// removeList(vest) returns the torso layers above and including the vest, outermost first:
		// jumper (3), coat (2), vest (1). The belt on "legs" is left out.
		ClothList list = new ClothList();
		Clothing vest = new Clothing( space, "torso", 1, 0 ), jumper = new Clothing( space, "torso", 3, 0 );
		Clothing belt = new Clothing( space, "legs", 5, 0 );
		for ( Clothing c : List.of( vest, coat, jumper, belt ) )
			list.wear( c );
		assertEquals( List.of( jumper, coat, vest ), list.removeList( vest ) );

		// With the limit at 900, eating the bread does not burst the shirt.
		body.setStomachMaxCc( 900 );
		assertEquals( "You eat the bread.\n", run( sugg( "Eat bread" ) ) );
		assertTrue( pl.getClothing().isWearing( shirt ) );
	}
}
