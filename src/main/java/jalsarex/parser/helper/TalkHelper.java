/*
 * Verbs: say, talk.
 */
package jalsarex.parser.helper;

/**
 * TalkHelper.
 */
public class TalkHelper
	extends AbsHelper
{
	public static final TalkHelper instanceC = new TalkHelper();

	private TalkHelper()
	{
		// Both verbs match, so "say X" and "talk X" pick the same action.
		super( "say", "talk" );
	}
}
