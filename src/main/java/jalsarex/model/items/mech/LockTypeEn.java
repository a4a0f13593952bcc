/*
 * How a lock is engaged.
 */
package jalsarex.model.items.mech;

/**
 * Lock type.
 */
public enum LockTypeEn
{
  WARDED, PIN_TUMBLER
}
