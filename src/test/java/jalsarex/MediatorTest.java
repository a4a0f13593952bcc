/*
 * Plays the village through Mediator with scripted input and checks the printed text. It checks
 * the opening line, the menu, an unknown command, movement, looking at a person, waiting and
 * quitting. It also checks that empty input ends the game after one prompt.
 */
package jalsarex;

import jalsarex.z.val1.village.Village;
import org.junit.jupiter.api.Test;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MediatorTest
{
	/**
	 * Each call builds a fresh village, so the tests share no state.
	 */
	private static String play( String input ) throws Exception
	{
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		Mediator.play( Village.create(), new BufferedReader( new StringReader( input ) ), new PrintStream( out ) );
		return out.toString();
	}

	@Test
	void startGoesLooksWaitsAndQuits() throws Exception
	{
		// "dance" is not understood, "8" picks menu entry 8 (Go square), and the "wait" after
		// "quit" must never be read. That is why exactly one "You wait." is expected.
		final String out = play( "dance\n8\ngo hospital\ngo square\nlook bob\nwait\nquit\nwait\n" );
		assertTrue( out.contains( "\"Oh good, you are finally awake!\" says Kerry." ), out );
		assertTrue( out.contains( "Hospital. A cramped room" ), out );
		assertTrue( out.contains( "1. Switch on lamp\n" ), out );
		assertTrue( out.contains( "8. Go square\n" ), out );
		assertTrue( out.contains( "I don't understand that.\nDay 1 08:00\n" ), out );
		assertTrue( out.contains( "Square. The village square" ), out );
		assertTrue( out.contains( "Gwen leaves for the cottage." ), out );
		assertTrue( out.contains( "Square. You see Bob" ), out );
		assertTrue( out.contains( "You look at Bob.\nBob is awake." ), out );
		assertEquals( 1, out.split( "You wait.", -1 ).length - 1, out );
		assertTrue( out.contains( "Day 1 08:14\n" ), out );
	}

	@Test
	void endOfInputEnds() throws Exception
	{
		// With no input, one prompt is printed and the game ends at end of input.
		final String out = play( "" );
		assertEquals( 1, out.split( "> ", -1 ).length - 1 );
	}
}
