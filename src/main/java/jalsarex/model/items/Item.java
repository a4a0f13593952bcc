/*
 * Base of all things in the world: where it is, whether it gives light, and what it suggests.
 */
package jalsarex.model.items;

import jalsarex.model.GameBase;
import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionUser;
import jalsarex.model.act.SuggestActionsIf;
import jalsarex.model.chars.Actor;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.MsgList;

import java.util.List;

/**
 * Item in the world.
 */
public class Item
	extends GameBase
	implements SuggestActionsIf
{
	public Item()
	{
	}

	public Item( GameSpace space )
	{
		super( space );
	}

	public Container getContainer()
	{
		return containerM;
	}

	/** Set the container, and take its space when this has none. */
	public void setContainer( Container container )
	{
		containerM = container;
		if ( spaceM == null && container != null )
			spaceM = container.getSpace();
	}

	/** Nearest enclosing location, or null. */
	public Location getLocation()
	{
		for ( Container cont = containerM; cont != null; cont = cont.getContainer() )
			if ( cont instanceof Location )
				return (Location) cont;
		return null;
	}

	/** True when inside the container at any depth. */
	public boolean isIn( Container container )
	{
		for ( Container cont = containerM; cont != null; cont = cont.getContainer() )
			if ( cont == container )
				return true;
		return false;
	}

	public boolean isLightSource()
	{
		return lightSourceM;
	}

	public void setLightSource( boolean value )
	{
		lightSourceM = value;
	}

	@Override
	public void suggest( Actor actor, List<ActionUser> list, List<GameBase> processed )
	{
		processed.add( this );
	}

	/** Let minutes pass for the item; nothing here. */
	public void elapse( int mins, long time, Container parent, MsgList msgs )
	{
	}

	/** Fixed in place. */
	protected boolean staticM;

	/** Contents seen and suggested while closed. */
	protected boolean transparentM;

	private Container containerM;

	private boolean lightSourceM;
}
