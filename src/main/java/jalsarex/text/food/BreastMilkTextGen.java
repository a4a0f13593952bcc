/*
 * Words a drink of a person's milk: from one breast or both, and whether she was left dry.
 */
package jalsarex.text.food;

import jalsarex.model.chars.Person;
import jalsarex.model.items.Consumable;
import jalsarex.model.msg.MsgIf;
import jalsarex.model.msg.MsgInfoGeneric;

/**
 * Breast milk text generator.
 */
public class BreastMilkTextGen
	extends FoodTextGen
{
	public BreastMilkTextGen( Person tgt, boolean dry, boolean one )
	{
		tgtM = tgt;
		dryM = dry;
		oneM = one;
	}

	@Override
	public MsgIf msg( Person eater, Consumable food )
	{
		return new MsgInfoGeneric( "{subj,$0}{verb,drink}from " + ( oneM ? "one breast" : "both breasts" )
			+ " of{obj,$1}" + ( dryM ? " until no milk is left." : "." ), eater, tgtM );
	}

	private final Person tgtM;

	private final boolean dryM;

	private final boolean oneM;
}
