/*
 * Unlocks an item by queuing an unlock part after checks that end the action with a message. The
 * lock decides which part does the unlocking.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.act.part.ActPartStandUp;
import jalsarex.model.act.part.ActPartUnlockGeneric;
import jalsarex.model.chars.Actor;
import jalsarex.model.items.Item;
import jalsarex.model.items.LockableIf;
import jalsarex.model.items.mech.LockBase;
import jalsarex.model.msg.MsgInfoGeneric;
import jalsarex.model.msg.MsgList;

/**
 * Unlock an item.
 */
public class ActionUnlockLock
	extends AbsActActor
	implements ActionItemIf
{
	public ActionUnlockLock( Actor actor, LockableIf lock, Item item )
	{
		super( actor );
		lockM = lock;
		itemM = item;
	}

	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
		final Actor actor = getActor();

		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs) " + actor.debugId() + "->" + itemM.debugId() );

		setActVis();

		// A sitting or lying actor gets a stand-up part queued first, so it runs ahead of the
		// unlock part. When the lock is already unlocked, the method returns before execNext, so
		// that queued part is not run.
		if ( ! actor.getPose().isMobile() )
			append( new ActPartStandUp( actor ) );

		if ( ! lockM.isLocked() )
		{
			addIfVis( new MsgInfoGeneric( "{subj,$0}is already unlocked.", itemM ), msgs );
			return;
		}

		// A LockBase picks its own unlock part through actPartUnlock. Any other lockable gets
		// ActPartUnlockGeneric.
		if ( lockM instanceof LockBase )
			append( ( (LockBase) lockM ).actPartUnlock( actor, itemM ) );
		else
			append( new ActPartUnlockGeneric( actor, lockM, itemM ) );

		// Parts run in queued order. If standing up fails, execNext clears the unlock part and
		// marks this action failed as well.
		execNext( space, msgs );
	}

	@Override
	public Item getItem()
	{
		return itemM;
	}

	private final LockableIf lockM;

	private final Item itemM;
}
