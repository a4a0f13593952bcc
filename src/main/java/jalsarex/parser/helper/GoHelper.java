/*
 * Verbs: go.
 */
package jalsarex.parser.helper;

/**
 * GoHelper.
 */
public class GoHelper
	extends AbsHelper
{
	public static final GoHelper instanceC = new GoHelper();

	private GoHelper()
	{
		// Only "go" plus the exit name matches; a bare name alone does not.
		super( "go" );
	}
}
