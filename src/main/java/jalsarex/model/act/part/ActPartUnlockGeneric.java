/*
 * Part: unlocks when the actor can work the lock; else refuses and fails.
 */
package jalsarex.model.act.part;

import jalsarex.model.chars.Actor;
import jalsarex.model.items.Item;
import jalsarex.model.items.LockableIf;

/**
 * Unlock, generic.
 */
public class ActPartUnlockGeneric
	extends ActPartLockGeneric
{
	public ActPartUnlockGeneric( Actor actor, LockableIf lock, Item item )
	{
		super( actor, lock, item, false );
	}

	@Override
	protected boolean tryTurn()
	{
		return lockM.checkActor( getActor() );
	}
}
