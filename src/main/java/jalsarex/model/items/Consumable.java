/*
 * Food or drink with a volume: it can be split, and eaten by a person who carries it, with its
 * food text and eat modifications.
 */
package jalsarex.model.items;

import jalsarex.model.GameBase;
import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionConsumeInventory;
import jalsarex.model.act.ActionUser;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.Person;
import jalsarex.model.chars.tf.TransMod;
import jalsarex.parser.helper.EatHelper;
import jalsarex.text.food.FoodTextGen;

import java.util.ArrayList;
import java.util.List;

/**
 * Consumable.
 */
public class Consumable
	extends Item
{
	public Consumable()
	{
	}

	public Consumable( GameSpace space )
	{
		super( space );
	}

	public int getVolCc()
	{
		return volCcM;
	}

	public void setVolCc( int volCc )
	{
		volCcM = volCc;
	}

	/**
	 * Split off a part with the same name, food text and eat mods; this keeps the rest.
	 * @param cc volume of the part
	 * @return the part
	 */
	public Consumable split( int cc )
	{
		final Consumable part = new Consumable( getSpace() );
		part.setName( getName() );
		part.volCcM = cc;
		part.foodTextM = foodTextM;
		part.eatModsM.addAll( eatModsM );
		volCcM -= cc;
		return part;
	}

	public FoodTextGen getFoodText()
	{
		return foodTextM;
	}

	public void setFoodText( FoodTextGen foodText )
	{
		foodTextM = foodText;
	}

	public List<TransMod> getEatMods()
	{
		return eatModsM;
	}

	public void addEatMod( TransMod mod )
	{
		eatModsM.add( mod );
	}

	@Override
	public void suggest( Actor actor, List<ActionUser> list, List<GameBase> processed )
	{
		super.suggest( actor, list, processed );
		if ( actor instanceof Person && isIn( actor ) )
		{
			final ActionUser suggestion = new ActionUser( new ActionConsumeInventory( (Person) actor, this ),
				EatHelper.instanceC );
			suggestion.setName( getName() );
			suggestion.setButName( "Eat" );
			list.add( suggestion );
		}
	}

	private final List<TransMod> eatModsM = new ArrayList<>();

	private FoodTextGen foodTextM = new FoodTextGen();

	private int volCcM;
}
