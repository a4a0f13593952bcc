/*
 * Takes one consumable from a food supply and eats it, putting any part over the eating limit into
 * the person's inventory.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.chars.Person;
import jalsarex.model.items.Consumable;
import jalsarex.model.items.FoodSupplyIf;
import jalsarex.model.items.Item;
import jalsarex.model.msg.MsgList;

/**
 * Food consumption - supply.
 */
public class ActionConsumeSupply
	extends AbsActPerson
	implements ActionItemIf
{
	public ActionConsumeSupply( Person person, Item source, FoodSupplyIf supply )
	{
		super( person );
		sourceM = source;
		supplyM = supply;
	}

	@Override
	public void invoke( GameSpace   space,   MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs)" );

		// Combat stops the action before anything is taken from the supply.
		if ( checkCombat( msgs ) )
			return;

		setActVis();

		Consumable item = supplyM.take();
		// An empty supply ends the action silently, with no message or time used.
		if ( item == null )
			return;

		final Person person   = getPerson();
		final int    itemVol  = item.getVolCc();
		final int    maxVol   = maxEatVol    ();
		if ( itemVol > maxVol )
		{
			if ( Debug.isOnFor( this ) )
				Debug.debug( this, "invoke: itemVol=" + itemVol
					+ ", maxVol=" + maxVol + " - splitting" );
			// eat the split-off part, keep the remainder
			final Consumable part = item.split( maxVol );
			// Example: a 500 cc item with a 200 cc limit leaves 200 cc to eat, and the remaining
			// item goes to the person.
			person.add( item );
			item = part;
		}

		person.consume ( item, msgs );

		combatTurn();

		checkClothing( msgs );
		checkFurniture();

		execNext( space, msgs );
	}

	@Override
	public Item getItem()
	{
		// Reports the source item, not the food, as the action's item.
		return sourceM;
	}

	public Consumable getFood()
	{
		// Asks the supply rather than returning the item taken in invoke.
		return supplyM.getFood();
	}

	private static final long serialVersionUID = 2012061804L;

	Item      sourceM;

	FoodSupplyIf supplyM;

}
