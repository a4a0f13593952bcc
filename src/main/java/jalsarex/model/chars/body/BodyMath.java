/*
 * Arithmetic for body rules.
 */
package jalsarex.model.chars.body;

/**
 * Body math.
 */
public final class BodyMath
{
	private BodyMath()
	{
	}

	/** Whole quotient, rounded down. */
	public static int intDiv( int num, int div )
	{
		return Math.floorDiv( num, div );
	}
}
