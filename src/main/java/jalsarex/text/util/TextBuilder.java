/*
 * Writes the game's sentences for a narrator, who is "you". Words get single spaces and capitals
 * at sentence starts; persons go by name and other things as "the <name>"; inside speech the
 * speaker is "I" and the listener "you"; verbs agree with the subject.
 */
package jalsarex.text.util;

import jalsarex.model.GameBase;
import jalsarex.model.chars.Person;

/**
 * Text builder.
 */
public class TextBuilder
{
	public TextBuilder( Person narrator )
	{
		narrM = narrator;
	}

	/** Add text, spaced unless it starts with punctuation. */
	public TextBuilder add( String text )
	{
		if ( text == null || text.isBlank() )
			return this;
		text = text.trim();
		if ( capM )
			text = Character.toUpperCase( text.charAt( 0 ) ) + text.substring( 1 );
		if ( ! tightM && sbM.length() > 0 && ",.!?:;'".indexOf( text.charAt( 0 ) ) < 0 )
			sbM.append( ' ' );
		sbM.append( text );
		tightM = false;
		capM = ".!?".indexOf( text.charAt( text.length() - 1 ) ) >= 0;
		return this;
	}

	public TextBuilder comma()
	{
		return add( "," );
	}

	/** End the sentence, unless it has ended. */
	public TextBuilder stop()
	{
		return capM ? this : add( "." );
	}

	public TextBuilder exclaim()
	{
		return add( "!" );
	}

	public TextBuilder nl()
	{
		sbM.append( '\n' );
		tightM = true;
		capM = true;
		return this;
	}

	/** Open a quote. */
	public TextBuilder ss()
	{
		if ( ! tightM && sbM.length() > 0 )
			sbM.append( ' ' );
		sbM.append( '"' );
		tightM = true;
		return this;
	}

	/** Close a quote; the narration goes on. */
	public TextBuilder se()
	{
		sbM.append( '"' );
		tightM = false;
		capM = false;
		return this;
	}

	/** Reopen a quote. */
	public TextBuilder sr()
	{
		return ss();
	}

	/** Speech of the speaker to the listener follows. */
	public TextBuilder talk( Object speaker, Object listener )
	{
		speakerM = speaker;
		listenerM = listener;
		return this;
	}

	/** Narration for the person follows. */
	public TextBuilder narrate( Person narrator )
	{
		narrM = narrator;
		speakerM = null;
		listenerM = null;
		return this;
	}

	public TextBuilder setSubj( Object subj )
	{
		subjM = subj;
		return this;
	}

	public TextBuilder setObj( Object obj )
	{
		objM = obj;
		return this;
	}

	/** Write the subject. */
	public TextBuilder subj()
	{
		return add( name( subjM, true ) );
	}

	public TextBuilder subj( Object subj )
	{
		return setSubj( subj ).subj();
	}

	public TextBuilder obj( Object obj )
	{
		return setObj( obj ).add( name( obj, false ) );
	}

	/** Write the verb agreeing with the subject. */
	public TextBuilder verb( String verb )
	{
		if ( ! isYouOrI( subjM ) )
			return add( verb.equals( "be" ) ? "is" : verb.equals( "have" ) ? "has" : third( verb ) );
		if ( verb.equals( "be" ) )
			return add( speakerM != null && subjM == speakerM ? "am" : "are" );
		return add( verb );
	}

	public TextBuilder toBe()
	{
		return verb( "be" );
	}

	/** Subject pronoun of the subject. */
	public TextBuilder proNom()
	{
		return add( pronoun( subjM, true ) );
	}

	/** Object pronoun of the object. */
	public TextBuilder proObj()
	{
		return add( pronoun( objM, false ) );
	}

	/** Write a pattern: text with {subj,$n}, {obj,$n}, {verb,x}, {setsubj,$n}, {posadjname}, {noA}. */
	public TextBuilder pattern( String pattern, Object... args )
	{
		int pos = 0;
		while ( pos < pattern.length() )
		{
			int open = pattern.indexOf( '{', pos );
			if ( open < 0 )
				open = pattern.length();
			add( pattern.substring( pos, open ) );
			if ( open == pattern.length() )
				break;
			final int close = pattern.indexOf( '}', open );
			final String[] token = pattern.substring( open + 1, close ).split( "," );
			final Object arg = token.length > 1 && token[1].startsWith( "$" )
				? args[Integer.parseInt( token[1].substring( 1 ) )] : null;
			switch ( token[0] )
			{
			case "subj":
				subj( arg );
				break;
			case "obj":
				obj( arg );
				break;
			case "setsubj":
				setSubj( arg );
				break;
			case "verb":
				verb( token[1] );
				break;
			case "posadjname":
				add( isYouOrI( subjM ) ? ( subjM == speakerM ? "my" : "your" ) : name( subjM, true ) + "'s" );
				break;
			case "noA":
				noAM = true;
				break;
			default:
				throw new IllegalArgumentException( "Unknown token in " + pattern );
			}
			pos = close + 1;
		}
		return this;
	}

	@Override
	public String toString()
	{
		return sbM.toString();
	}

	private boolean isYouOrI( Object x )
	{
		return speakerM != null ? x == speakerM || x == listenerM : x == narrM;
	}

	private String name( Object x, boolean nom )
	{
		if ( isYouOrI( x ) )
			return pronoun( x, nom );
		final boolean noA = noAM;
		noAM = false;
		if ( ! ( x instanceof GameBase ) )
			return String.valueOf( x );
		final String name = ( (GameBase) x ).getName();
		return x instanceof Person || noA ? name : "the " + name;
	}

	private String pronoun( Object x, boolean nom )
	{
		if ( speakerM != null && x == speakerM )
			return nom ? "I" : "me";
		if ( isYouOrI( x ) )
			return "you";
		if ( x instanceof Person )
			return ( (Person) x ).isFemale() ? ( nom ? "she" : "her" ) : ( nom ? "he" : "him" );
		return "it";
	}

	private static String third( String verb )
	{
		if ( verb.matches( ".*(s|sh|ch|x|z|o)" ) )
			return verb + "es";
		if ( verb.matches( ".*[^aeiou]y" ) )
			return verb.substring( 0, verb.length() - 1 ) + "ies";
		return verb + "s";
	}

	private final StringBuilder sbM = new StringBuilder();

	private Person narrM;

	private Object speakerM;

	private Object listenerM;

	private Object subjM;

	private Object objM;

	/** Next word starts a sentence. */
	private boolean capM = true;

	/** No space before the next word. */
	private boolean tightM;

	/** Next name without "the". */
	private boolean noAM;
}
