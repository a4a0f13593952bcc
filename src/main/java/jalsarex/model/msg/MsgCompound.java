/*
 * Messages written together as one paragraph.
 */
package jalsarex.model.msg;

import jalsarex.text.util.TextBuilder;

/**
 * Compound message.
 */
public class MsgCompound
	extends MsgList
	implements MsgIf
{
	public MsgCompound( MsgType type )
	{
		typeM = type;
	}

	@Override
	public void format( TextBuilder tb )
	{
		for ( MsgIf msg : this )
			msg.format( tb );
	}

	private final MsgType typeM;
}
