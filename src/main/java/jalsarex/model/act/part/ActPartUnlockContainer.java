/*
 * Part: a chest whose lock is locked is unlocked when the actor can; else the chain stops.
 */
package jalsarex.model.act.part;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.act.AbsActActor;
import jalsarex.model.chars.Actor;
import jalsarex.model.items.Container;
import jalsarex.model.items.mech.Chest;
import jalsarex.model.items.mech.LockBase;
import jalsarex.model.msg.MsgInfoGeneric;
import jalsarex.model.msg.MsgList;

/**
 * Unlock a container.
 */
public class ActPartUnlockContainer
	extends AbsActActor
{
	public ActPartUnlockContainer( Actor actor, Container container )
	{
		super( actor );
		containerM = container;
	}

	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs) " + containerM.debugId() );

		// Only a Chest carries a lock here, so any other container returns at once, without
		// setActVis, a message or fail().
		if ( ! ( containerM instanceof Chest ) )
			return;
		final LockBase lock = ( (Chest) containerM ).getLock();
		// A missing or already unlocked lock also returns without failing, so nothing stops the
		// chain.
		if ( lock == null || ! lock.isLocked() )
			return;

		setActVis();
		// tryUnlock decides whether the actor can work the lock; only on success is the lock
		// cleared here.
		if ( lock.tryUnlock( getActor() ) )
		{
			lock.setLocked( false );
			addIfVis( new MsgInfoGeneric( "{subj,$0}{verb,unlock}{obj,$1}.", getActor(), containerM ), msgs );
		}
		else
		{
			addIfVis( new MsgInfoGeneric( "{subj,$0}is locked.", containerM ), msgs );
			// Marks this part failed after the locked message, which stops the chain.
			fail();
		}
	}

	private final Container containerM;
}
