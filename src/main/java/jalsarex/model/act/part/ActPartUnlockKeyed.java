/*
 * Part: unlocks a keyed lock by its tryUnlock rules; else refuses and fails.
 */
package jalsarex.model.act.part;

import jalsarex.model.chars.Actor;
import jalsarex.model.items.Item;
import jalsarex.model.items.mech.LockKeyed;

/**
 * Unlock, keyed.
 */
public class ActPartUnlockKeyed
	extends ActPartLockGeneric
{
	public ActPartUnlockKeyed( Actor actor, LockKeyed lock, Item item )
	{
		super( actor, lock, item, false );
	}

	@Override
	protected boolean tryTurn()
	{
		return ( (LockKeyed) lockM ).tryUnlock( getActor() );
	}
}
