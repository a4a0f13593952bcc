/*
 * Part: locks when the lock locks on close or the actor can work it; else refuses and fails.
 * The unlock and keyed parts extend it with their own test.
 */
package jalsarex.model.act.part;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.act.AbsActActor;
import jalsarex.model.chars.Actor;
import jalsarex.model.items.Item;
import jalsarex.model.items.LockableIf;
import jalsarex.model.msg.MsgInfoGeneric;
import jalsarex.model.msg.MsgList;

/**
 * Lock, generic.
 */
public class ActPartLockGeneric
	extends AbsActActor
{
	public ActPartLockGeneric( Actor actor, LockableIf lock, Item item )
	{
		this( actor, lock, item, true );
	}

	protected ActPartLockGeneric( Actor actor, LockableIf lock, Item item, boolean locking )
	{
		super( actor );
		lockM = lock;
		itemM = item;
		lockingM = locking;
	}

	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs) " + itemM.debugId() );

		final String verb = lockingM ? "lock" : "unlock";
		setActVis();
		if ( tryTurn() )
		{
			lockM.setLocked( lockingM );
			addIfVis( new MsgInfoGeneric( "{subj,$0}{verb," + verb + "}{obj,$1}.", getActor(), itemM ), msgs );
			useMinsTurns( 1, msgs );
		}
		else
		{
			addIfVis( new MsgInfoGeneric( "{subj,$0}cannot " + verb + "{obj,$1}.", getActor(), itemM ), msgs );
			fail();
		}
	}

	/** True when the actor turns the lock to its new state. */
	protected boolean tryTurn()
	{
		return lockM.isLockedOnClose() || lockM.checkActor( getActor() );
	}

	/** The lock. */
	protected final LockableIf lockM;

	private final Item itemM;

	private final boolean lockingM;
}
