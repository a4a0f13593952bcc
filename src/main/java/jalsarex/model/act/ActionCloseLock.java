/*
 * Locks an item whose lock engages on closing, after three checks that each end the action with an
 * explanatory message.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.chars.Actor;
import jalsarex.model.items.Item;
import jalsarex.model.items.LockableIf;
import jalsarex.model.msg.Msg;
import jalsarex.model.msg.MsgInfoGeneric;
import jalsarex.model.msg.MsgList;
import jalsarex.model.msg.mech.MsgCloseLock;

/**
 * Lock an item whose lock locks on close.
 */
public class ActionCloseLock
	extends AbsActActor
	implements ActionItemIf
{
	/**
	 * When the item is not LockableIf, lockM stays null, and invoke then reports that the item has
	 * no lock.
	 */
	public ActionCloseLock( Actor actor, Item item )
	{
		super( actor );
		itemM = item;
		if ( item instanceof LockableIf )
			lockM = (LockableIf) item;
		else
			lockM = null;
	}

	/**
	 * Lets the lock object differ from the item that is named in messages.
	 */
	public ActionCloseLock( Actor actor, LockableIf lock, Item item )
	{
		super( actor );
		lockM = lock;
		itemM = item;
	}

	@Override
	public void invoke( GameSpace   space,   MsgList msgs )
	{
		final Actor actor = getActor();

		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs) "
				+ actor.debugId() + "->" + itemM.debugId() );

		// Visibility is set first because every branch below reports through addIfVis.
		setActVis();

		Msg msg;

		// The order matters: no lock, then already locked, then whether closing can lock it; only
		// a lock that passes all three gets locked.
		if ( lockM == null )
		{
			msg = new MsgInfoGeneric( "{subj,$0}does not have a lock.", itemM );
			addIfVis( msg, msgs );
			return;
		}
		if ( lockM.isLocked() )
		{
			msg = new MsgInfoGeneric( "{subj,$0}is already locked.", itemM );
			addIfVis( msg, msgs );
			return;
		}
		if ( ! lockM.isLockedOnClose() )
		{
			msg = new MsgInfoGeneric( "{subj,$0}{verb,do}not know how to lock{obj,$1}",
				actor, itemM );
			addIfVis( msg, msgs );
			return;
		}
		// Only a successful lock costs time, here one minute; the refusals are free.
		lockM  .setLocked( true );
		msg = new MsgCloseLock( actor, itemM );
		addIfVis( msg, msgs );
		useMinsTurns( 1, msgs );
	}

	@Override
	public Item getItem()
	{
		return itemM;
	}

	private final LockableIf lockM;

	private final Item       itemM;
}
