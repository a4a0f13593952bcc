/*
 * The player comes to, not knowing where.
 */
package jalsarex.model.msg;

/**
 * Waking somewhere message.
 */
public class MsgSomewhere
	extends Msg
{
	public MsgSomewhere()
	{
		super( MsgType.INFO, "You come to somewhere unfamiliar." );
	}
}
