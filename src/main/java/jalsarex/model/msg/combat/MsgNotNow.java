/*
 * The person cannot act now, being in combat.
 */
package jalsarex.model.msg.combat;

import jalsarex.model.chars.Person;
import jalsarex.model.msg.MsgPerson;
import jalsarex.model.msg.MsgType;

/**
 * Not now message.
 */
public class MsgNotNow
	extends MsgPerson
{
	public MsgNotNow( Person person )
	{
		super( MsgType.INFO, person );
		setPattern( "{subj,$0}can't do that now." );
	}
}
