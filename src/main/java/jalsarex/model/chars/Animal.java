/*
 * A living actor with stats, which leaves a corpse.
 */
package jalsarex.model.chars;

import jalsarex.model.GameSpace;
import jalsarex.model.items.Item;

/**
 * Animal.
 */
public class Animal
	extends Actor
{
	public Animal( GameSpace space )
	{
		super( space );
	}

	public Stats getStats()
	{
		return statsM;
	}

	/** New corpse item "dead <name>". */
	public Item toCorpse()
	{
		final Item corpse = new Item( getSpace() );
		corpse.setName( "dead " + getName() );
		return corpse;
	}

	private final Stats statsM = new Stats();
}
