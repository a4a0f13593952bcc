/*
 * An actor arrives at a location.
 */
package jalsarex.model.msg;

import jalsarex.model.chars.Actor;
import jalsarex.model.loc.Location;

/**
 * Arrival message.
 */
public class MsgLocEnter
	extends Msg
{
	public MsgLocEnter( Actor actor, Location loc )
	{
		super( MsgType.INFO, "{subj,$0}{verb,arrive}.", actor, loc );
	}
}
