/*
 * A person: body, clothing, relationships and talk. Eating fills the stomach, which digests 2 cc
 * a minute. Another person is offered to drink its milk, and an NPC with talk to speak to it.
 */
package jalsarex.model.chars;

import jalsarex.model.GameBase;
import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionConsumeBreastMilk;
import jalsarex.model.act.ActionNpcSay;
import jalsarex.model.act.ActionUser;
import jalsarex.model.chars.body.Body;
import jalsarex.model.chars.tf.TransMod;
import jalsarex.model.items.Consumable;
import jalsarex.model.items.Container;
import jalsarex.model.items.clothes.ClothList;
import jalsarex.model.items.clothes.Clothing;
import jalsarex.model.msg.MsgList;
import jalsarex.model.talk.QuAndAn;
import jalsarex.parser.helper.EatHelper;
import jalsarex.parser.helper.TalkHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Person.
 */
public class Person
	extends Animal
{
	public Person( GameSpace space )
	{
		super( space );
	}

	public Body getBody()
	{
		return bodyM;
	}

	public ClothList getClothing()
	{
		return clothingM;
	}

	/** Wear the garment, carrying it too. */
	public void wear( Clothing item )
	{
		if ( item.getContainer() != this )
			add( item );
		clothingM.wear( item );
	}

	/** Take the garment off; it is still carried. */
	public void unwear( Clothing item, MsgList msgs )
	{
		clothingM.remove( item );
	}

	/**
	 * Eat or drink: the stomach takes the volume, the food text is reported when the player can see
	 * this person, and each eat mod applies.
	 */
	public void consume( Consumable food, MsgList msgs )
	{
		bodyM.addStomachCc( food.getVolCc() );
		if ( getSpace().playerCanSee( this ) && food.getFoodText() != null )
			msgs.add( food.getFoodText().msg( this, food ) );
		for ( TransMod mod : food.getEatMods() )
			mod.apply( this, msgs );
	}

	public boolean isFemale()
	{
		return femaleM;
	}

	public void setFemale( boolean female )
	{
		femaleM = female;
	}

	/** Status for the lower of the two persons' levels toward each other. */
	public RelationshipEn getRelateStatusMin( Person other )
	{
		return RelationshipEn.of( Math.min( relateM.getOrDefault( other, 0 ), other.relateM.getOrDefault( this, 0 ) ) );
	}

	public void addRelate( Person other, int change )
	{
		relateM.merge( other, change, Integer::sum );
	}

	public QuAndAn getQuAndAn()
	{
		return quAndAnM;
	}

	public void setQuAndAn( QuAndAn quAndAn )
	{
		quAndAnM = quAndAn;
	}

	@Override
	public void elapse( int mins, long time, Container parent, MsgList msgs )
	{
		bodyM.addStomachCc( -2 * mins );
		super.elapse( mins, time, parent, msgs );
	}

	@Override
	public void suggest( Actor actor, List<ActionUser> list, List<GameBase> processed )
	{
		super.suggest( actor, list, processed );
		if ( actor == this || ! ( actor instanceof Person ) )
			return;
		final Person person = (Person) actor;
		if ( bodyM.getBust().getMilkVolCc() > 0 )
		{
			final ActionUser suggestion = new ActionUser( new ActionConsumeBreastMilk( person, this ), EatHelper.instanceC );
			suggestion.setName( getName() );
			suggestion.setButName( "Drink milk" );
			list.add( suggestion );
		}
		if ( ! person.isPlayer() && person.getQuAndAn() != null )
		{
			final ActionUser suggestion = new ActionUser( new ActionNpcSay( person, this, person.getQuAndAn() ),
				TalkHelper.instanceC );
			suggestion.setName( getName() );
			suggestion.setButName( "Say" );
			list.add( suggestion );
		}
	}

	private final Body bodyM = new Body();

	private final ClothList clothingM = new ClothList();

	private final Map<Person, Integer> relateM = new HashMap<>();

	private QuAndAn quAndAnM;

	private boolean femaleM;
}
