/*
 * The game world: the id map, the player, the clock, the turn's messages and the action queue.
 * Time passes only for the player, minute by minute; the NPCs and items of the player's area act
 * inside those minutes.
 */
package jalsarex.model;

import jalsarex.Debug;
import jalsarex.model.act.ActionIf;
import jalsarex.model.chars.ActStateEn;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.IntelPerson;
import jalsarex.model.items.Item;
import jalsarex.model.loc.Area;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.MsgList;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Game space.
 */
public class GameSpace
	implements Serializable
{
	public Map<String, GameBase> getIdMap()
	{
		return idMapM;
	}

	public IntelPerson getPlayer()
	{
		return playerM;
	}

	public void setPlayer( IntelPerson player )
	{
		playerM = player;
	}

	public GameDateTime getDateTime()
	{
		return dateTimeM;
	}

	/** The turn's messages. */
	public MsgList getMsgs()
	{
		return msgsM;
	}

	public boolean isPlayerIn( Location loc )
	{
		return loc != null && playerM.getLocation() == loc;
	}

	/** The player sees itself, what it carries, and what is in its location while lit. */
	public boolean playerCanSee( Item item )
	{
		if ( item == playerM || item.isIn( playerM ) )
			return true;
		final Location loc = playerM.getLocation();
		return loc != null && item.isIn( loc ) && loc.hasLightSource();
	}

	public boolean isInCombat( Actor actor )
	{
		return actor.getState() == ActStateEn.COMBAT;
	}

	/** Count the player's turns spent on other things while in combat. */
	public void otherActivity( Actor actor, int turns )
	{
		if ( isInCombat( actor ) )
			otherActivityM += turns;
	}

	/**
	 * Let minutes pass for the player: the clock moves on, the NPCs of the player's area step their
	 * jobs, the area's locations elapse, and the action queue runs.
	 */
	public void useMins( Actor actor, int mins, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "useMins(" + actor.debugId() + ", " + mins + ", msgs)" );

		if ( actor != playerM )
			return;
		for ( int i = 0; i < mins; i++ )
		{
			dateTimeM.addMins( 1 );
			final long now = dateTimeM.getTime();
			final Area area = playerM.getLocation().getArea();
			final List<Item> actors = new ArrayList<>();
			for ( Location loc : area.getLocations() )
				actors.addAll( loc.itemsOfType( Actor.class ) );
			for ( Item item : actors )
				if ( item != playerM )
					( (Actor) item ).getJobs().step( msgs );
			for ( Location loc : area.getLocations() )
				loc.elapse( 1, now, null, msgs );
			runActionQueue();
			area.warmup( now );
		}
	}

	public void queue( ActionIf action )
	{
		queueM.add( action );
	}

	/** Invoke the queued actions in order until the queue is empty. */
	public void runActionQueue()
	{
		while ( ! queueM.isEmpty() )
			queueM.poll().invoke( this, msgsM );
	}

	private final Map<String, GameBase> idMapM = new HashMap<>();

	private final GameDateTime dateTimeM = new GameDateTime();

	private final MsgList msgsM = new MsgList();

	private final ArrayDeque<ActionIf> queueM = new ArrayDeque<>();

	private IntelPerson playerM;

	private int otherActivityM;
}
