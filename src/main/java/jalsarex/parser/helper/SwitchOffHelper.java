/*
 * Verbs: switch off, turn off.
 */
package jalsarex.parser.helper;

/**
 * SwitchOffHelper.
 */
public class SwitchOffHelper
	extends AbsHelper
{
	public static final SwitchOffHelper instanceC = new SwitchOffHelper();

	private SwitchOffHelper()
	{
		super( "switch off", "turn off" );
	}
}
