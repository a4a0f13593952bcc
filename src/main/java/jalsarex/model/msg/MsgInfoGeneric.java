/*
 * An information message from any pattern.
 */
package jalsarex.model.msg;

/**
 * Generic information message.
 */
public class MsgInfoGeneric
	extends Msg
{
	public MsgInfoGeneric( String pattern, Object... args )
	{
		super( MsgType.INFO, pattern, args );
	}
}
