/*
 * Verbs: leave.
 */
package jalsarex.parser.helper;

/**
 * LeaveHelper.
 */
public class LeaveHelper
	extends AbsHelper
{
	/**
	 * The one shared instance; matches only "leave" followed by the name, in any case.
	 */
	public static final LeaveHelper instanceC = new LeaveHelper();

	private LeaveHelper()
	{
		super( "leave" );
	}
}
