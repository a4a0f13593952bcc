/*
 * A choice that is never invoked: it marks an option among the actions a job chooses from.
 */
package jalsarex.model.act;

import jalsarex.model.GameSpace;
import jalsarex.model.msg.MsgList;

/**
 * Marker action.
 */
public final class ActionMarker
	extends AbsActBase
{
	public static final ActionMarker instanceC = new ActionMarker();

	private ActionMarker()
	{
	}

	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
	}
}
