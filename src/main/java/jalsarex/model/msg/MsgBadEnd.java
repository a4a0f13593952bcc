/*
 * The message that ends the game badly.
 */
package jalsarex.model.msg;

/**
 * Bad end message.
 */
public class MsgBadEnd
	extends Msg
{
	public MsgBadEnd( String pattern, Object... args )
	{
		super( MsgType.INFO, pattern, args );
	}
}
