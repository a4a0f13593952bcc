/*
 * A lock worked by keys.
 */
package jalsarex.model.items;

/**
 * Lockable with a key.
 */
public interface LockableWithKeyIf
	extends LockableIf
{
	boolean isLockedBy( KeyIf key );

	boolean isUnlockedBy( KeyIf key );
}
