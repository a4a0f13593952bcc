/*
 * A group of locations, brought up to date when the player comes back to it: the items that keep
 * time and the actors' jobs catch up on the time it was left alone.
 */
package jalsarex.model.loc;

import jalsarex.Debug;
import jalsarex.model.GameBase;
import jalsarex.model.GameSpace;
import jalsarex.model.chars.Actor;
import jalsarex.model.items.Item;
import jalsarex.model.time.TimeCatchIf;

import java.util.ArrayList;
import java.util.List;

/**
 * Area of locations.
 */
public class Area
	extends GameBase
{
	public Area( GameSpace space )
	{
		super( space );
	}

	public List<Location> getLocations()
	{
		return locationsM;
	}

	/**
	 * Bring the area up to the time: while the player is here only the time is recorded.
	 * @param time current time
	 */
	public void warmup( long time )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "warmup(" + time + ") last=" + lastM );

		final Location playerLoc = getSpace().getPlayer().getLocation();
		if ( playerLoc == null || playerLoc.getArea() != this )
		{
			for ( Location loc : locationsM )
			{
				for ( Item item : loc.itemsOfType( TimeCatchIf.class ) )
					( (TimeCatchIf) item ).catchup( lastM, time );
				for ( Item item : loc.itemsOfType( Actor.class ) )
					( (Actor) item ).getJobs().catchup( lastM, time, (Actor) item );
			}
		}
		lastM = time;
	}

	private final List<Location> locationsM = new ArrayList<>();

	/** Last time brought up to date, 0 = never. */
	private long lastM;
}
