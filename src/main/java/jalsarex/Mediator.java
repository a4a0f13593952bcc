/*
 * Between the game and the player's console: builds the village, runs the opening, then prints
 * each turn's messages, the clock and the numbered suggestions, and runs the command typed.
 */
package jalsarex;

import jalsarex.model.GameDateTime;
import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionUser;
import jalsarex.model.chars.IntelPerson;
import jalsarex.model.msg.MsgDesc;
import jalsarex.model.msg.MsgIf;
import jalsarex.model.msg.MsgList;
import jalsarex.text.util.TextBuilder;
import jalsarex.z.val1.village.Village;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Mediator between game and player.
 */
public final class Mediator
{
	private static final Mediator instanceC = new Mediator();

	private Mediator()
	{
	}

	public static Mediator instance()
	{
		return instanceC;
	}

	/** Print a warning. */
	public void warn( String text )
	{
		System.err.println( "Warning: " + text );
	}

	/** Start the game on the console. */
	public static void main( String[] args ) throws IOException
	{
		play( Village.create(), new BufferedReader( new InputStreamReader( System.in ) ), System.out );
	}

	/** Run the opening, then play turns until end of input or "quit". */
	public static void play( GameSpace space, BufferedReader in, PrintStream out ) throws IOException
	{
		final IntelPerson player = space.getPlayer();
		final MsgList msgs = space.getMsgs();
		final GameDateTime clock = space.getDateTime();
		space.runActionQueue();
		msgs.add( new MsgDesc( player, false ) );
		while ( true )
		{
			for ( MsgIf msg : msgs )
			{
				final TextBuilder tb = new TextBuilder( player );
				msg.format( tb );
				out.println( tb );
			}
			if ( msgs.getTime() > 0 )
				out.println( "(" + msgs.getTime() + " min)" );
			out.println( clock.getDateStr( clock.getTime() ) );
			msgs.clear();

			final List<ActionUser> list = new ArrayList<>();
			player.getLocation().suggest( player, list, new ArrayList<>() );
			for ( int i = 0; i < list.size(); i++ )
				out.println( ( i + 1 ) + ". " + list.get( i ) );
			out.print( "> " );
			out.flush();

			final String line = in.readLine();
			if ( line == null || line.trim().equalsIgnoreCase( "quit" ) )
				return;
			ActionUser chosen = null;
			for ( int i = 0; i < list.size() && chosen == null; i++ )
				if ( line.trim().equals( String.valueOf( i + 1 ) ) || list.get( i ).matches( line ) )
					chosen = list.get( i );
			if ( chosen == null )
				out.println( "I don't understand that." );
			else
			{
				space.queue( chosen.getAction() );
				space.runActionQueue();
			}
		}
	}
}
