/*
 * Debug tracing, turned on by the system property "debug": "all", or a comma separated list of
 * simple class names.
 */
package jalsarex;

/**
 * Debug tracing to standard error.
 */
public final class Debug
{
	private Debug()
	{
	}

	/** True when tracing is on for the object's class. */
	public static boolean isOnFor( Object obj )
	{
		final String prop = System.getProperty( "debug" );
		if ( prop == null )
			return false;
		if ( prop.equals( "all" ) )
			return true;
		for ( String name : prop.split( "," ) )
			if ( name.trim().equals( obj.getClass().getSimpleName() ) )
				return true;
		return false;
	}

	/** Print a trace line for the object. */
	public static void debug( Object obj, String text )
	{
		System.err.println( obj.getClass().getSimpleName() + ": " + text );
	}
}
