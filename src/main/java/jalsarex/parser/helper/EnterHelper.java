/*
 * Verbs: enter.
 */
package jalsarex.parser.helper;

/**
 * EnterHelper.
 */
public class EnterHelper
	extends AbsHelper
{
	/**
	 * The one shared instance; matches only "enter" followed by the name, in any case.
	 */
	public static final EnterHelper instanceC = new EnterHelper();

	private EnterHelper()
	{
		super( "enter" );
	}
}
