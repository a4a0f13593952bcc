/*
 * A garment worn on a slot, in a layer (higher is outer), with a belly limit (0 fits any belly).
 * Its wearer is offered to remove it.
 */
package jalsarex.model.items.clothes;

import jalsarex.model.GameBase;
import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionClothesRm;
import jalsarex.model.act.ActionUser;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.Person;
import jalsarex.model.items.Item;
import jalsarex.parser.helper.RemoveHelper;

import java.util.List;

/**
 * Clothing.
 */
public class Clothing
	extends Item
{
	public Clothing( GameSpace space, String slot, int layer, int maxBellyCc )
	{
		super( space );
		slotM = slot;
		layerM = layer;
		maxBellyCcM = maxBellyCc;
	}

	public String getSlot()
	{
		return slotM;
	}

	public int getLayer()
	{
		return layerM;
	}

	public int getMaxBellyCc()
	{
		return maxBellyCcM;
	}

	@Override
	public void suggest( Actor actor, List<ActionUser> list, List<GameBase> processed )
	{
		super.suggest( actor, list, processed );
		if ( actor instanceof Person && ( (Person) actor ).getClothing().isWearing( this ) )
		{
			final ActionUser suggestion = new ActionUser( new ActionClothesRm( (Person) actor, this ),
				RemoveHelper.instanceC );
			suggestion.setName( getName() );
			suggestion.setButName( "Remove" );
			list.add( suggestion );
		}
	}

	private final String slotM;

	private final int layerM;

	private final int maxBellyCcM;
}
