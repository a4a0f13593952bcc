/*
 * An actor switches a lamp off, with the lamp's pattern or a plain sentence.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.chars.Actor;
import jalsarex.model.items.mech.Lamp;
import jalsarex.model.msg.MsgList;

/**
 * Switch a lamp off.
 */
public class ActionTurnOffLamp
	extends ActionTurnOnLamp
{
	public ActionTurnOffLamp( Actor actor, Lamp lamp )
	{
		super( actor, lamp );
	}

	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs) " + lampM.debugId() );

		report( lampM.turnOff(), lampM.getOffPattern(), lampM.getOffFailPattern(), "off", msgs );
	}
}
