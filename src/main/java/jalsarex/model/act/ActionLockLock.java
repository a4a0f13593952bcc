/*
 * Locks an item by queuing a lock part after checks that end the action with a message. The lock
 * decides which part does the locking.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.act.part.ActPartLockGeneric;
import jalsarex.model.act.part.ActPartStandUp;
import jalsarex.model.chars.Actor;
import jalsarex.model.items.Item;
import jalsarex.model.items.LockableIf;
import jalsarex.model.items.mech.LockBase;
import jalsarex.model.msg.Msg;
import jalsarex.model.msg.MsgInfoGeneric;
import jalsarex.model.msg.MsgList;

/**
 * Lock an item.
 */
public class ActionLockLock
	extends AbsActActor
	implements ActionItemIf
{
	/**
	 * When the item is not LockableIf, lockM is null, and invoke reports that there is no lock.
	 */
	public ActionLockLock( Actor actor, Item item )
	{
		super( actor );
		itemM = item;
		if ( itemM instanceof LockableIf )
			lockM = (LockableIf) itemM;
		else
			lockM = null;
	}

	public ActionLockLock( Actor actor, LockableIf lock, Item item )
	{
		super( actor );
		lockM = lock;
		itemM = item;
	}

	@Override
	public void invoke( GameSpace   space,   MsgList msgs )
	{
		final Actor  actor = getActor();

		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs) "
				+ actor.debugId() + "->" + itemM.debugId() );

		setActVis();

		// The stand-up part is queued before the checks, and an early return below does not reach
		// execNext.
		if ( ! actor.getPose().isMobile() )
		{
			append( new ActPartStandUp( actor ) );
		}

		Msg msg;
		if ( lockM == null )
		{
			msg = new MsgInfoGeneric( "{subj,$0}does not have a lock.", itemM );
			addIfVis( msg, msgs );
			return;
		}
		// A lock that is already locked ends the action with a message, and nothing more is
		// queued.
		if ( lockM.isLocked() )
		{
			msg = new MsgInfoGeneric( "{subj,$0}is already locked.", itemM );
			addIfVis( msg, msgs );
			return;
		}

		final ActionIf action;
		// A LockBase supplies its own lock part; any other LockableIf gets the generic part.
		if ( lockM instanceof LockBase )
			action = ((LockBase) lockM).actPartLock( actor, itemM );
		else
			action = new ActPartLockGeneric( actor, lockM, itemM );

		append( action );

		// Runs the queued parts in order: the stand-up part if one was added, then the lock part.
		execNext( space, msgs );
	}

	@Override
	public Item getItem()
	{
		return itemM;
	}

	private final LockableIf lockM;

	private final Item       itemM;
}
