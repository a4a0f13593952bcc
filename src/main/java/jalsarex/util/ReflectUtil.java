/*
 * Reflection look-ups by class name. A class that does not exist throws IllegalArgumentException.
 */
package jalsarex.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Reflection utilities.
 */
public class ReflectUtil
{
	/** Instance that throws on a missing class. */
	public static final ReflectUtil errThrowC = new ReflectUtil();

	private ReflectUtil()
	{
	}

	/** Value of a public static field, null when absent and not required. */
	public Object getStaticField( String cls, String field, boolean required )
	{
		try
		{
			final Field fld = load( cls ).getField( field );
			if ( Modifier.isStatic( fld.getModifiers() ) )
				return fld.get( null );
		}
		catch ( NoSuchFieldException e )
		{
			// handled below
		}
		catch ( IllegalAccessException e )
		{
			throw new IllegalArgumentException( cls + "." + field, e );
		}
		if ( required )
			throw new IllegalArgumentException( "No static field " + cls + "." + field );
		return null;
	}

	/** New object by the default constructor, null when there is none. */
	public Object instance( String cls )
	{
		try
		{
			return load( cls ).getConstructor().newInstance();
		}
		catch ( NoSuchMethodException e )
		{
			return null;
		}
		catch ( ReflectiveOperationException e )
		{
			throw new IllegalArgumentException( "Cannot create " + cls, e );
		}
	}

	private Class<?> load( String cls )
	{
		try
		{
			return Class.forName( cls );
		}
		catch ( ClassNotFoundException e )
		{
			throw new IllegalArgumentException( "No class " + cls, e );
		}
	}
}
