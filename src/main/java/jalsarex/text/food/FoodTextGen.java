/*
 * Words the eating of a food.
 */
package jalsarex.text.food;

import jalsarex.model.chars.Person;
import jalsarex.model.items.Consumable;
import jalsarex.model.msg.MsgIf;
import jalsarex.model.msg.MsgInfoGeneric;

import java.io.Serializable;

/**
 * Food text generator.
 */
public class FoodTextGen
	implements Serializable
{
	/** Message of the eater eating the food. */
	public MsgIf msg( Person eater, Consumable food )
	{
		return new MsgInfoGeneric( "{subj,$0}{verb,eat}{obj,$1}.", eater, food );
	}
}
