/*
 * Breasts and the milk they hold.
 */
package jalsarex.model.chars.body;

import jalsarex.model.items.Drink;

import java.io.Serializable;

/**
 * Bust.
 */
public class Bust
	implements Serializable
{
	public Bust( Body body )
	{
		bodyM = body;
	}

	public int getNumber()
	{
		return 2;
	}

	public int getMilkVolCc()
	{
		return milkVolCcM;
	}

	public void setMilkVolCc( int cc )
	{
		milkVolCcM = cc;
	}

	/** Take milk out. */
	public Drink milk( int cc )
	{
		milkVolCcM -= cc;
		final Drink milk = new Drink();
		milk.setName( "milk" );
		milk.setVolCc( cc );
		return milk;
	}

	/** Species of its body. */
	public String getSpecies()
	{
		return bodyM.getSpecies();
	}

	private final Body bodyM;

	private int milkVolCcM;
}
