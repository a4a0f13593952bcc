/*
 * Hit points of an animal.
 */
package jalsarex.model.chars;

import java.io.Serializable;

/**
 * Stats.
 */
public class Stats
	implements Serializable
{
	public int getHp()
	{
		return hpM;
	}

	/** Lose hit points, not below 0. */
	public void damage( int hp )
	{
		hpM = Math.max( 0, hpM - hp );
	}

	/** Gain hit points, up to the maximum. */
	public void heal( int hp )
	{
		hpM = Math.min( maxHpM, hpM + hp );
	}

	public void healAll()
	{
		hpM = maxHpM;
	}

	private final int maxHpM = 10;

	private int hpM = maxHpM;
}
