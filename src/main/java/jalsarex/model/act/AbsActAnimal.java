/*
 * Base for actions of or on an animal.
 */
package jalsarex.model.act;

import jalsarex.model.chars.Animal;

/**
 * Animal action.
 */
public abstract class AbsActAnimal
	extends AbsActActor
{
	public AbsActAnimal( Animal animal )
	{
		super( animal );
	}
}
