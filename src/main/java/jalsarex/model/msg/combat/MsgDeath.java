/*
 * An animal dies.
 */
package jalsarex.model.msg.combat;

import jalsarex.model.chars.Animal;
import jalsarex.model.msg.Msg;
import jalsarex.model.msg.MsgType;

/**
 * Death message.
 */
public class MsgDeath
	extends Msg
{
	public MsgDeath( Animal animal )
	{
		// The animal is argument $0, the subject of the pattern's verb die.
		super( MsgType.INFO, "{subj,$0}{verb,die}.", animal );
	}
}
