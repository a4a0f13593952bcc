/*
 * A person takes a garment off.
 */
package jalsarex.model.msg.clothes;

import jalsarex.model.chars.Person;
import jalsarex.model.items.clothes.Clothing;
import jalsarex.model.msg.Msg;
import jalsarex.model.msg.MsgType;

/**
 * Remove message.
 */
public class MsgRemove
	extends Msg
{
	public MsgRemove( Person person, Clothing item )
	{
		super( MsgType.INFO, "{subj,$0}{verb,take}off{obj,$1}.", person, item );
	}
}
