/*
 * Verbs: switch on, turn on.
 */
package jalsarex.parser.helper;

/**
 * SwitchOnHelper.
 */
public class SwitchOnHelper
	extends AbsHelper
{
	public static final SwitchOnHelper instanceC = new SwitchOnHelper();

	private SwitchOnHelper()
	{
		super( "switch on", "turn on" );
	}
}
