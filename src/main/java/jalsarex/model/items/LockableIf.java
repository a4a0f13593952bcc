/*
 * Something that can be locked.
 */
package jalsarex.model.items;

import jalsarex.model.chars.Actor;

/**
 * Lockable.
 */
public interface LockableIf
{
	/** True when the actor can work the lock. */
	boolean checkActor( Actor actor );

	boolean isLocked();

	/** True when closing locks it. */
	boolean isLockedOnClose();

	void setLocked( boolean value );
}
