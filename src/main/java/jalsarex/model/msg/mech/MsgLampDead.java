/*
 * A lamp goes out, its life spent.
 */
package jalsarex.model.msg.mech;

import jalsarex.model.items.mech.Lamp;
import jalsarex.model.msg.Msg;
import jalsarex.model.msg.MsgType;

/**
 * Lamp dead message.
 */
public class MsgLampDead
	extends Msg
{
	public MsgLampDead( Lamp lamp )
	{
		super( MsgType.INFO, "{subj,$0}{verb,go}out.", lamp );
	}
}
