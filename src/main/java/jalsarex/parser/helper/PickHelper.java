/*
 * Verbs: pick.
 */
package jalsarex.parser.helper;

/**
 * PickHelper.
 */
public class PickHelper
	extends AbsHelper
{
	/**
	 * The one shared instance; matches only "pick" followed by the name, in any case.
	 */
	public static final PickHelper instanceC = new PickHelper();

	private PickHelper()
	{
		super( "pick" );
	}
}
