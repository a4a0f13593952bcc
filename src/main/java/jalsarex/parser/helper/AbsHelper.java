/*
 * The verbs a typed command may start with, before the name of what it acts on.
 */
package jalsarex.parser.helper;

import java.io.Serializable;

/**
 * Parser helper.
 */
public abstract class AbsHelper
	implements Serializable
{
	protected AbsHelper( String... verbs )
	{
		verbsM = verbs;
	}

	/** True when the text is one of the verbs then the name, any case. */
	public boolean matches( String text, String name )
	{
		for ( String verb : verbsM )
			if ( text.trim().equalsIgnoreCase( ( verb + " " + name ).trim() ) )
				return true;
		return false;
	}

	private final String[] verbsM;
}
