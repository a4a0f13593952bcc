/*
 * Verbs: remove.
 */
package jalsarex.parser.helper;

/**
 * RemoveHelper.
 */
public class RemoveHelper
	extends AbsHelper
{
	/**
	 * The one shared instance; matches only "remove" followed by the name, in any case.
	 */
	public static final RemoveHelper instanceC = new RemoveHelper();

	private RemoveHelper()
	{
		super( "remove" );
	}
}
