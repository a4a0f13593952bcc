/*
 * A message of a type, written from a pattern and its arguments.
 */
package jalsarex.model.msg;

import jalsarex.text.util.TextBuilder;

import java.io.Serializable;

/**
 * Pattern message.
 */
public class Msg
	implements MsgIf, Serializable
{
	public Msg( MsgType type, String pattern, Object... args )
	{
		typeM = type;
		patternM = pattern;
		argsM = args;
	}

	public void setPattern( String pattern )
	{
		patternM = pattern;
	}

	@Override
	public void format( TextBuilder tb )
	{
		tb.pattern( patternM, argsM );
	}

	private final MsgType typeM;

	private final Object[] argsM;

	private String patternM;
}
