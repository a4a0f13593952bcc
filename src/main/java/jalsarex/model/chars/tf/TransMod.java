/*
 * A transformation carried by food: the eater's body takes the species.
 */
package jalsarex.model.chars.tf;

import jalsarex.model.chars.Person;
import jalsarex.model.chars.body.Body;
import jalsarex.model.msg.MsgInfoGeneric;
import jalsarex.model.msg.MsgList;

import java.io.Serializable;

/**
 * Transformation modifier.
 */
public class TransMod
	implements Serializable
{
	public TransMod( String species )
	{
		speciesM = species;
	}

	/** The eater's body takes the species, with a message, when it differs. */
	public void apply( Person eater, MsgList msgs )
	{
		final Body body = eater.getBody();
		if ( speciesM.equals( body.getSpecies() ) )
			return;
		body.setSpecies( speciesM );
		msgs.add( new MsgInfoGeneric( "{setsubj,$0}{posadjname}body tingles and takes the " + speciesM + " form.", eater ) );
	}

	private final String speciesM;
}
