/*
 * Verbs: look, look at.
 */
package jalsarex.parser.helper;

/**
 * LookHelper.
 */
public class LookHelper
	extends AbsHelper
{
	public static final LookHelper instanceC = new LookHelper();

	private LookHelper()
	{
		super( "look", "look at" );
	}
}
