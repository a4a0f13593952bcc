/*
 * Something done in the game, invoked from the action queue.
 */
package jalsarex.model.act;

import jalsarex.model.GameSpace;
import jalsarex.model.msg.MsgList;

/**
 * Action.
 */
public interface ActionIf
{
	/** Carry the action out. */
	void invoke( GameSpace space, MsgList msgs );

	/** True when the action failed. */
	boolean isFailed();
}
