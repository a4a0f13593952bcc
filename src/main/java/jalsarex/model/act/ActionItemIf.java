/*
 * An action on an item.
 */
package jalsarex.model.act;

import jalsarex.model.items.Item;

/**
 * Action on an item.
 */
public interface ActionItemIf
{
	Item getItem();
}
