/*
 * Leaves a container by queuing parts: stand up if needed, then unlock, open and leave, and
 * finally running them.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.act.part.ActPartLeaveContainer;
import jalsarex.model.act.part.ActPartOpenContainer;
import jalsarex.model.act.part.ActPartStandUp;
import jalsarex.model.act.part.ActPartUnlockContainer;
import jalsarex.model.chars.Actor;
import jalsarex.model.items.Container;
import jalsarex.model.items.Item;
import jalsarex.model.msg.MsgList;

/**
 * Leave a container.
 */
public class ActionLeaveContainer
	extends AbsActActor
	implements ActionItemIf
{
	public ActionLeaveContainer( Actor actor, Container container )
	{
		super( actor );
		containerM = container;
	}

	@Override
	public void invoke( GameSpace   space,   MsgList msgs )
	{
		final Actor actor = getActor();

		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs)" + actor.debugId() + "->" + containerM.debugId() );

		setActVis();

		// An immobile actor gets a stand-up part queued before the others.
		if ( ! actor.getPose().isMobile() )
		{
			append( new ActPartStandUp( actor ) );
		}

		if ( ! containerM.isIn( actor.getContainer() ) )
		{
		}

		append( new ActPartUnlockContainer( actor, containerM ) );
		append( new ActPartOpenContainer( actor, containerM ) );
		// The leave part receives only the actor; the container named by containerM is used by the
		// unlock and open steps.
		append( new ActPartLeaveContainer( actor ) );

		execNext( space, msgs );
	}

	@Override
	public Item getItem()
	{
		return containerM;
	}

	private final Container containerM;
}
