/*
 * An actor's lamp goes out, its life spent.
 */
package jalsarex.model.msg.mech;

import jalsarex.model.chars.Actor;
import jalsarex.model.items.mech.Lamp;
import jalsarex.model.msg.Msg;
import jalsarex.model.msg.MsgType;

/**
 * Held lamp dead message.
 */
public class MsgLampDeadActor
	extends Msg
{
	public MsgLampDeadActor( Actor actor, Lamp lamp )
	{
		super( MsgType.INFO, "{setsubj,$0}{posadjname}{noA}{subj,$1}{verb,go}out.", actor, lamp );
	}
}
