/*
 * An item, such as a basket, that gives out copies of its food while its count lasts.
 */
package jalsarex.model.items;

import jalsarex.model.GameBase;
import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionConsumeSupply;
import jalsarex.model.act.ActionUser;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.Person;
import jalsarex.parser.helper.EatHelper;

import java.util.List;

/**
 * Food supply item.
 */
public class FoodSupply
	extends Item
	implements FoodSupplyIf
{
	/**
	 * Each take draws on countM, so a supply whose count was never set gives out nothing.
	 */
	public FoodSupply( GameSpace space )
	{
		super( space );
	}

	@Override
	public Consumable take()
	{
		// A count at zero or below means empty. Otherwise each take uses up exactly one portion.
		if ( countM <= 0 )
			return null;
		countM--;
		final Consumable copy = foodM.split( foodM.getVolCc() );
		// Sets the kept food's volume to that of the copy, so the food kept and the food given out
		// match in size.
		foodM.setVolCc( copy.getVolCc() );
		return copy;
	}

	@Override
	public Consumable getFood()
	{
		return foodM;
	}

	public void setFood( Consumable food )
	{
		foodM = food;
	}

	public void setCount( int count )
	{
		countM = count;
	}

	@Override
	public void suggest( Actor actor, List<ActionUser> list, List<GameBase> processed )
	{
		super.suggest( actor, list, processed );
		// Eating is offered only to a person, only while portions remain, and only when the person
		// could touch the supply. The action gets this object as both the supply and the item.
		if ( actor instanceof Person && countM > 0 && actor.couldTouch( this ) )
		{
			final ActionUser suggestion = new ActionUser( new ActionConsumeSupply( (Person) actor, this, this ),
				EatHelper.instanceC );
			suggestion.setName( getName() );
			suggestion.setButName( "Eat" );
			list.add( suggestion );
		}
	}

	private Consumable foodM;

	private int countM;
}
