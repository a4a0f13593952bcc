/*
 * A place in an area: exits to other locations, a description, its own light (daylight), and
 * items removed at its next elapse. Unlit, it offers the actor only its own things and the exits;
 * an actor in a chest (a cage) is offered no exits, only the chest's way out.
 */
package jalsarex.model.loc;

import jalsarex.model.GameBase;
import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionGoTo;
import jalsarex.model.act.ActionUser;
import jalsarex.model.chars.Actor;
import jalsarex.model.items.Container;
import jalsarex.model.items.Item;
import jalsarex.model.items.mech.Chest;
import jalsarex.model.msg.MsgList;
import jalsarex.parser.helper.GoHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Location.
 */
public class Location
	extends Container
{
	public Location()
	{
	}

	public Location( GameSpace space )
	{
		super( space );
	}

	/** True once the player has been added to it. */
	public boolean isVisited()
	{
		return visitedM;
	}

	@Override
	public void add( Item item )
	{
		super.add( item );
		if ( item instanceof Actor && ( (Actor) item ).isPlayer() )
			visitedM = true;
	}

	public Area getArea()
	{
		return areaM;
	}

	/** Set the area, and add this to it. */
	public void setArea( Area area )
	{
		areaM = area;
		area.getLocations().add( this );
	}

	/** Add a one way exit. */
	public void addExit( Location loc )
	{
		exitsM.add( loc );
	}

	public List<Location> getExits()
	{
		return exitsM;
	}

	public String getDesc()
	{
		return descM;
	}

	public void setDesc( String desc )
	{
		descM = desc;
	}

	/** Own light, or any lit item within. */
	public boolean hasLightSource()
	{
		if ( isLightSource() )
			return true;
		for ( Item item : itemsOfType( Item.class ) )
			if ( item.isLightSource() )
				return true;
		return false;
	}

	/** Remove the item at the next elapse. */
	public void removeLater( Item item )
	{
		removeLaterM.add( item );
	}

	@Override
	public void elapse( int mins, long time, Container parent, MsgList msgs )
	{
		for ( Item item : removeLaterM )
			remove( item );
		removeLaterM.clear();
		super.elapse( mins, time, parent, msgs );
	}

	@Override
	public void suggest( Actor actor, List<ActionUser> list, List<GameBase> processed )
	{
		if ( hasLightSource() )
			super.suggest( actor, list, processed );
		else
			actor.suggest( actor, list, processed );
		if ( actor.getContainer() instanceof Chest )
			return;

		for ( Location exit : exitsM )
		{
			final ActionUser suggestion = new ActionUser( new ActionGoTo( actor, exit ), GoHelper.instanceC );
			suggestion.setName( exit.getName() );
			suggestion.setButName( "Go" );
			list.add( suggestion );
		}
	}

	private final List<Location> exitsM = new ArrayList<>();

	private final List<Item> removeLaterM = new ArrayList<>();

	private Area areaM;

	private String descM;

	private boolean visitedM;
}
