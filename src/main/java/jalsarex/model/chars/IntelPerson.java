/*
 * The player's class.
 */
package jalsarex.model.chars;

import jalsarex.model.GameSpace;

/**
 * Intelligent person.
 */
public class IntelPerson
	extends Person
{
	public IntelPerson( GameSpace space )
	{
		super( space );
	}
}
