/*
 * Eats an inventory consumable up to the person's limit, splitting off a part when the item is too
 * large.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.chars.Person;
import jalsarex.model.items.Consumable;
import jalsarex.model.items.Item;
import jalsarex.model.msg.MsgList;

/**
 * Food consumption - inventory.
 */
public class ActionConsumeInventory
	extends AbsActPerson
	implements ActionItemIf
{
	public ActionConsumeInventory( Person person, Consumable item )
	{
		super( person );
		itemM = item;
	}

	@Override
	public void invoke( GameSpace   space,   MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs)" );

		setActVis();

		final int itemVol = itemM.getVolCc();

		final int maxVol = maxEatVol();
		// A zero limit fails before anything is split or removed.
		if ( maxVol == 0 )
		{
			fail();
			return;
		}

		if ( itemVol > maxVol )
		{
			// Only the split-off part is eaten, and itemM is not removed from the inventory.
			Consumable part = itemM.split( maxVol );
			personM.consume( part, msgs );
		}
		else
		{
			personM.consume( itemM, msgs );
			// A whole item is consumed and then taken out of the inventory.
			personM.remove ( itemM );
		}

		combatTurn();

		checkClothing( msgs );
		checkFurniture();

		execNext( space, msgs );
	}

	@Override
	public Item getItem()
	{
		return itemM;
	}

	private static final long serialVersionUID = 2012090409L;

	Consumable itemM;
}
