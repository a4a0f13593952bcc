/*
 * Part: locks a keyed lock by its tryLock rules; else refuses and fails.
 */
package jalsarex.model.act.part;

import jalsarex.model.chars.Actor;
import jalsarex.model.items.Item;
import jalsarex.model.items.mech.LockKeyed;

/**
 * Lock, keyed.
 */
public class ActPartLockKeyed
	extends ActPartLockGeneric
{
	public ActPartLockKeyed( Actor actor, LockKeyed lock, Item item )
	{
		super( actor, lock, item, true );
	}

	@Override
	protected boolean tryTurn()
	{
		return ( (LockKeyed) lockM ).tryLock( getActor() );
	}
}
