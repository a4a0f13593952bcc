/*
 * An actor wakes, gets out of its bed and stands.
 */
package jalsarex.model.act;

import jalsarex.model.GameSpace;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.PoseEn;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.MsgList;

/**
 * Wake and stand.
 */
public class ActionWakeStand
	extends ActionWake
{
	public ActionWakeStand( Actor actor )
	{
		super( actor );
	}

	@Override
	protected void wakeActivity( GameSpace space, MsgList msgs )
	{
		super.wakeActivity( space, msgs );
		final Actor actor = getActor();
		final Location loc = actor.getLocation();
		loc.remove( actor );
		loc.add( actor );
		actor.setPose( PoseEn.STAND );
	}
}
