/*
 * Verbs: eat, drink.
 */
package jalsarex.parser.helper;

/**
 * EatHelper.
 */
public class EatHelper
	extends AbsHelper
{
	public static final EatHelper instanceC = new EatHelper();

	private EatHelper()
	{
		// Either verb matches, so "eat X" and "drink X" both pick the action.
		super( "eat", "drink" );
	}
}
