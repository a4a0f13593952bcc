/*
 * An item that holds items: they are suggested while it is open, transparent or the actor is
 * inside, they elapse with it, and the actors within receive its events.
 */
package jalsarex.model.items;

import jalsarex.model.GameBase;
import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionUser;
import jalsarex.model.chars.Actor;
import jalsarex.model.msg.MsgIf;
import jalsarex.model.msg.MsgList;

import java.util.ArrayList;
import java.util.List;

/**
 * Container of items.
 */
public class Container
	extends Item
{
	public Container()
	{
	}

	public Container( GameSpace space )
	{
		super( space );
	}

	/** Put the item in. */
	public void add( Item item )
	{
		itemsM.add( item );
		item.setContainer( this );
	}

	/** Take the item out of this or any container within. */
	public void remove( Item item )
	{
		if ( itemsM.remove( item ) )
			item.setContainer( null );
		for ( Item inner : new ArrayList<>( itemsM ) )
			if ( inner instanceof Container )
				( (Container) inner ).remove( item );
	}

	/** True when the item is inside at any depth. */
	public boolean has( Item item )
	{
		return item.isIn( this );
	}

	public boolean isOpen()
	{
		return openM;
	}

	public void setOpen( boolean value )
	{
		openM = value;
	}

	public List<Item> getItems()
	{
		return itemsM;
	}

	/** Items of the type at any depth. */
	public List<Item> itemsOfType( Class<?> type )
	{
		final List<Item> list = new ArrayList<>();
		for ( Item item : itemsM )
		{
			if ( type.isInstance( item ) )
				list.add( item );
			if ( item instanceof Container )
				list.addAll( ( (Container) item ).itemsOfType( type ) );
		}
		return list;
	}

	/** Hand the event to every actor within. */
	public void eventPropogate( MsgIf msg, MsgList msgs )
	{
		for ( Item item : itemsOfType( Actor.class ) )
			( (Actor) item ).event( msg, msgs );
	}

	@Override
	public void suggest( Actor actor, List<ActionUser> list, List<GameBase> processed )
	{
		super.suggest( actor, list, processed );
		if ( openM || transparentM || actor.isIn( this ) )
			for ( Item item : new ArrayList<>( itemsM ) )
				if ( ! processed.contains( item ) )
					item.suggest( actor, list, processed );
	}

	@Override
	public void elapse( int mins, long time, Container parent, MsgList msgs )
	{
		for ( Item item : new ArrayList<>( itemsM ) )
			item.elapse( mins, time, this, msgs );
	}

	private final List<Item> itemsM = new ArrayList<>();

	private boolean openM = true;
}
