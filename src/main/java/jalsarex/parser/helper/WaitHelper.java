/*
 * Verbs: wait.
 */
package jalsarex.parser.helper;

/**
 * WaitHelper.
 */
public class WaitHelper
	extends AbsHelper
{
	/**
	 * The one shared instance; matches only "wait" followed by the name, in any case.
	 */
	public static final WaitHelper instanceC = new WaitHelper();

	private WaitHelper()
	{
		super( "wait" );
	}
}
