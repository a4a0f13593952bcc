/*
 * An actor closes and locks an item.
 */
package jalsarex.model.msg.mech;

import jalsarex.model.chars.Actor;
import jalsarex.model.items.Item;
import jalsarex.model.msg.Msg;
import jalsarex.model.msg.MsgType;

/**
 * Close and lock message.
 */
public class MsgCloseLock
	extends Msg
{
	public MsgCloseLock( Actor actor, Item item )
	{
		super( MsgType.INFO, "{subj,$0}{verb,close}and{verb,lock}{obj,$1}.", actor, item );
	}
}
