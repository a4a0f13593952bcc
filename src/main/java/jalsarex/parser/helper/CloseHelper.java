/*
 * Verbs: close.
 */
package jalsarex.parser.helper;

/**
 * CloseHelper.
 */
public class CloseHelper
	extends AbsHelper
{
	/**
	 * The one shared instance; the private constructor stops any other being made.
	 */
	public static final CloseHelper instanceC = new CloseHelper();

	private CloseHelper()
	{
		super( "close" );
	}
}
