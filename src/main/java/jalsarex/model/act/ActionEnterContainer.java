/*
 * Enters a container by queuing parts: stand up if needed, then unlock, open and enter, and
 * finally running them through execNext.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.act.part.ActPartEnterContainer;
import jalsarex.model.act.part.ActPartOpenContainer;
import jalsarex.model.act.part.ActPartStandUp;
import jalsarex.model.act.part.ActPartUnlockContainer;
import jalsarex.model.chars.Actor;
import jalsarex.model.items.Container;
import jalsarex.model.items.Item;
import jalsarex.model.msg.MsgList;

/**
 * Enter a container.
 */
public class ActionEnterContainer
	extends AbsActActor
	implements ActionItemIf
{
	public ActionEnterContainer( Actor actor, Container container )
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

		// An immobile pose needs a stand-up part first, so it is queued ahead of the others.
		if ( ! actor.getPose().isMobile() )
		{
			append( new ActPartStandUp( actor ) );
		}

		if ( ! containerM.isIn( actor.getContainer() ) )
		{
		}

		// The order is unlock, open, then enter, because each step depends on the previous one
		// having succeeded.
		append( new ActPartUnlockContainer( actor, containerM ) );
		append( new ActPartOpenContainer( actor, containerM ) );
		append( new ActPartEnterContainer( actor, containerM ) );

		execNext( space, msgs );
	}

	@Override
	public Item getItem()
	{
		return containerM;
	}

	private final Container containerM;
}
