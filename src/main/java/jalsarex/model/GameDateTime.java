/*
 * Game clock: milliseconds from day 1 00:00, starting at day 1 08:00 (0 means "never").
 */
package jalsarex.model;

import java.io.Serializable;

/**
 * Game date and time.
 */
public class GameDateTime
	implements Serializable
{
	private static final long MINUTE = 60000L;

	private static final long DAY = 24 * 60 * MINUTE;

	public long getTime()
	{
		return timeM;
	}

	/** Move the clock on. */
	public void addMins( int mins )
	{
		timeM += mins * MINUTE;
	}

	/** Date like "Day 1 08:05". */
	public String getDateStr( long time )
	{
		final long mins = ( time % DAY ) / MINUTE;
		return String.format( "Day %d %02d:%02d", time / DAY + 1, mins / 60, mins % 60 );
	}

	/** Whole minutes between, absolute. */
	public static int minDiffAbs( long from, long to )
	{
		return (int) ( Math.abs( to - from ) / MINUTE );
	}

	/** Minutes from one time to another, rounded. */
	public static int minDiffRnd( long from, long to )
	{
		return (int) Math.round( ( to - from ) / (double) MINUTE );
	}

	private long timeM = 8 * 60 * MINUTE;
}
