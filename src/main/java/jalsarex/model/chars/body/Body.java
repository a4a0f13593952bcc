/*
 * A body: its bust, its stomach (1000 cc at first) and its species.
 */
package jalsarex.model.chars.body;

import java.io.Serializable;

/**
 * Body.
 */
public class Body
	implements Serializable
{
	public Bust getBust()
	{
		return bustM;
	}

	public int getStomachCc()
	{
		return stomachCcM;
	}

	public int getStomachMaxCc()
	{
		return stomachMaxCcM;
	}

	public void setStomachMaxCc( int cc )
	{
		stomachMaxCcM = cc;
	}

	/** Fill or empty the stomach, never below 0. */
	public void addStomachCc( int cc )
	{
		stomachCcM = Math.max( 0, stomachCcM + cc );
	}

	public String getSpecies()
	{
		return speciesM;
	}

	public void setSpecies( String species )
	{
		speciesM = species;
	}

	private final Bust bustM = new Bust( this );

	private int stomachCcM;

	private int stomachMaxCcM = 1000;

	private String speciesM = "human";
}
