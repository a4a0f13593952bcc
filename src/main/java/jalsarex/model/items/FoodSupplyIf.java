/*
 * A source that gives out consumables one at a time.
 */
package jalsarex.model.items;

/**
 * Food supply.
 */
public interface FoodSupplyIf
{
	/** Take one consumable, null when empty. */
	Consumable take();

	/** The food given out. */
	Consumable getFood();
}
