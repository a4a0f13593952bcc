/*
 * A person is not wearing the garment.
 */
package jalsarex.model.msg.clothes;

import jalsarex.model.chars.Person;
import jalsarex.model.items.clothes.Clothing;
import jalsarex.model.msg.Msg;
import jalsarex.model.msg.MsgType;

/**
 * Not wearing message.
 */
public class MsgNotWearing
	extends Msg
{
	public MsgNotWearing( Person person, Clothing item )
	{
		super( MsgType.INFO, "{subj,$0}{verb,be}not wearing{obj,$1}.", person, item );
	}
}
