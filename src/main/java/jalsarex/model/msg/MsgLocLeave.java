/*
 * An actor leaves a location for another, or flees to it.
 */
package jalsarex.model.msg;

import jalsarex.model.chars.Actor;
import jalsarex.model.items.Item;
import jalsarex.model.loc.Location;

/**
 * Leaving message.
 */
public class MsgLocLeave
	extends Msg
{
	public MsgLocLeave( Actor actor, Item via, Location from, Location to, boolean fled )
	{
		super( MsgType.INFO, "{subj,$0}{verb," + ( fled ? "flee" : "leave" ) + "}for{obj,$1}.", actor, to );
	}
}
