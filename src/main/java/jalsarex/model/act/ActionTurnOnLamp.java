/*
 * An actor switches a lamp on, with the lamp's pattern or a plain sentence; a spent lamp refuses.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.chars.Actor;
import jalsarex.model.items.mech.Lamp;
import jalsarex.model.msg.MsgInfoGeneric;
import jalsarex.model.msg.MsgList;

/**
 * Switch a lamp on.
 */
public class ActionTurnOnLamp
	extends AbsActActor
	implements ActionItemIf
{
	public ActionTurnOnLamp( Actor actor, Lamp lamp )
	{
		super( actor );
		lampM = lamp;
	}

	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs) " + lampM.debugId() );

		report( lampM.turnOn(), lampM.getOnPattern(), lampM.getOnFailPattern(), "on", msgs );
	}

	/** Report the switch with the lamp's pattern or a default; only success costs a minute. */
	protected void report( boolean done, String pattern, String failPattern, String way, MsgList msgs )
	{
		setActVis();
		if ( done )
		{
			addIfVis( new MsgInfoGeneric( pattern != null ? pattern : "{subj,$0}{verb,switch}" + way + "{obj,$1}.",
				getActor(), lampM ), msgs );
			useMinsTurns( 1, msgs );
		}
		else
			addIfVis( new MsgInfoGeneric( failPattern != null ? failPattern : "{subj,$1}will not switch " + way + ".",
				getActor(), lampM ), msgs );
	}

	@Override
	public Lamp getItem()
	{
		return lampM;
	}

	/** The lamp. */
	protected final Lamp lampM;
}
