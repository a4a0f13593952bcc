/*
 * A key, known by its bitting.
 */
package jalsarex.model.items;

/**
 * Key.
 */
public interface KeyIf
{
	int getKeyBitting();
}
