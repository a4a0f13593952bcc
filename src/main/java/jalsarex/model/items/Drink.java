/*
 * A consumable that is drunk.
 */
package jalsarex.model.items;

/**
 * Drink.
 */
public class Drink
	extends Consumable
{
}
