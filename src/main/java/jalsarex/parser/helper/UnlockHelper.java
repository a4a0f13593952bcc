/*
 * Verbs: unlock, lock.
 */
package jalsarex.parser.helper;

/**
 * UnlockHelper.
 */
public class UnlockHelper
	extends AbsHelper
{
	public static final UnlockHelper instanceC = new UnlockHelper();

	private UnlockHelper()
	{
		// Both verbs match, so "lock X" and "unlock X" pick the same action.
		super( "unlock", "lock" );
	}
}
