/*
 * A message for the player, written out by a text builder.
 */
package jalsarex.model.msg;

import jalsarex.text.util.TextBuilder;

/**
 * Message.
 */
public interface MsgIf
{
	/** Write the message. */
	void format( TextBuilder tb );
}
