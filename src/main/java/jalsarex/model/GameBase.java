/*
 * Base of everything in the game world: an id registered in the space's id map, and a name.
 */
package jalsarex.model;

import java.io.Serializable;

/**
 * Game object with id and name.
 */
public class GameBase
	implements Serializable
{
	public GameBase()
	{
	}

	public GameBase( GameSpace space )
	{
		spaceM = space;
	}

	public String getId()
	{
		return idM;
	}

	/** Set the id and register it in the space's id map. */
	public void setId( String id )
	{
		idM = id;
		if ( spaceM != null )
			spaceM.getIdMap().put( id, this );
	}

	public String getName()
	{
		return nameM;
	}

	public void setName( String name )
	{
		nameM = name;
	}

	public GameSpace getSpace()
	{
		return spaceM;
	}

	/** Object of the id, or null. */
	public GameBase lookup( String id )
	{
		return spaceM.getIdMap().get( id );
	}

	/** Simple class name and id. */
	public String debugId()
	{
		return getClass().getSimpleName() + ":" + idM;
	}

	/** Debug id of the object, "null" for null. */
	public static String debugId( GameBase base )
	{
		return base == null ? "null" : base.debugId();
	}

	/** Trimmed parts of a comma separated list. */
	protected static String[] splitCommas( String text )
	{
		final String[] parts = text.split( "," );
		for ( int i = 0; i < parts.length; i++ )
			parts[i] = parts[i].trim();
		return parts;
	}

	/** Game space. */
	protected GameSpace spaceM;

	private String idM;

	private String nameM;
}
