/*
 * Removes a worn garment together with whatever the clothing list says must come off with it. Each
 * removal adds its message to one compound message and unwears the item. It also propagates the
 * event and costs one minute. The compound is then added as a single visibility-filtered message.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.chars.Person;
import jalsarex.model.items.Item;
import jalsarex.model.items.clothes.ClothList;
import jalsarex.model.items.clothes.Clothing;
import jalsarex.model.msg.MsgCompound;
import jalsarex.model.msg.MsgList;
import jalsarex.model.msg.MsgType;
import jalsarex.model.msg.clothes.MsgNotWearing;
import jalsarex.model.msg.clothes.MsgRemove;

import java.util.List;
import java.util.Objects;

/**
 * Remove clothes.
 */
public class ActionClothesRm
	extends AbsActPerson
	implements ActionItemIf
{
	/**
	 * Remove clothing.
	 */
	public ActionClothesRm( Person person, Clothing item )
	{
		super( person );
		itemM = item;
	}

	/**
	 * Execute remove.
	 *
	 * @param space space
	 * @param msgs message list
	 */
	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs)" );

		setActVis();

		ClothList clist = personM.getClothing();
		// A garment not being worn produces only a refusal, with no time used.
		if ( ! clist.isWearing( itemM ) )
		{
			addIfVis( new MsgNotWearing( personM, itemM ), msgs );
			return;
		}

		// Created fresh on each invoke, before remove() runs, because remove() writes into this
		// field.
		msgsM = new MsgCompound( MsgType.INFO );

		// The list may hold more than itemM; for example, three entries give three remove
		// messages, addTime(1) three times and three one-minute useMins calls.
		List<Clothing> rmList = clist.removeList( itemM );
		for ( Clothing citem : rmList )
		{
			remove( citem );
			msgs.addTime( 1 );
			space.useMins( personM, 1, msgs );
		}

		// All removals are reported or hidden together, according to the visibility set earlier.
		addIfVis( msgsM, msgs );
	}

	private void remove( Clothing item )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "remove(" + item + ")" );

		final MsgRemove msg = new MsgRemove( personM, item );
		msgsM.add( msg );

		// Messages from unwear and from the event go into the compound, not straight into the
		// caller's list.
		personM.unwear( item, msgsM );
		personM.getContainer  ().eventPropogate( msg, msgsM );
	}

	@Override
	public Item getItem()
	{
		return itemM;
	}

	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append( "ActionClothesRm(" )
			.append( personM.debugId() ).append( ", " )
			.append( itemM.debugId() ).append( ')' );
		return sb.toString();
	}

	@Override
	public boolean equals( Object obj )
	{
		if ( this == obj )
			return true;
		if ( obj == null )
			return false;
		if ( getClass() != obj.getClass() )
			return false;
		final ActionClothesRm other = (ActionClothesRm) obj;
		if ( ! Objects.equals( this.personM, other.personM ) )
			return false;
		return Objects.equals( this.itemM, other.itemM );
	}

	@Override
	public int hashCode()
	{
		// Combines the same two fields that equals compares, so equal actions hash alike.
		return personM.hashCode() ^ itemM.hashCode();
	}

	/**
	 * Clothing item to remove.
	 */
	private final Clothing itemM;

	/** Compound remove message.  Required for visibility filtering.*/
	private MsgCompound msgsM;

}
