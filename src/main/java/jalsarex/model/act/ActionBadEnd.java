/*
 * Action that only appends the bad-end message it was given to the message list, with no time or
 * visibility handling.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.chars.Actor;
import jalsarex.model.msg.MsgBadEnd;
import jalsarex.model.msg.MsgList;

public class ActionBadEnd
	extends AbsActActor
{
	public ActionBadEnd( Actor player, MsgBadEnd msg )
	{
		super( player );
		msgM = msg;
	}

	@Override
	public void invoke( GameSpace   space,   MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs)" );

		msgs.add( msgM );
	}

	/** End message. */
	private final MsgBadEnd msgM;
}
