/*
 * Part: reports that two persons now know each other differently.
 */
package jalsarex.model.act.part;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.act.AbsActPerson;
import jalsarex.model.chars.Person;
import jalsarex.model.chars.RelationshipEn;
import jalsarex.model.msg.MsgInfoGeneric;
import jalsarex.model.msg.MsgList;

/**
 * Relationship change.
 */
public class ActPartRelChg
	extends AbsActPerson
{
	/**
	 * person goes to the base class as the subject; other is the second person named in the
	 * message, as $1.
	 */
	public ActPartRelChg( Person person, Person other, RelationshipEn oldRel, RelationshipEn newRel )
	{
		super( person );
		otherM = other;
		oldRelM = oldRel;
		newRelM = newRel;
	}

	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs) " + oldRelM + "->" + newRelM );

		setActVis();
		// The wording comes from newRelM alone: FRIEND gives "friends.", ACQUAINTANCE gives
		// "acquainted.", and any other value, STRANGER included, gives "strangers."; $0 is personM
		// and $1 is otherM.
		addIfVis( new MsgInfoGeneric( "{subj,$0}and{obj,$1}are now " + ( newRelM == RelationshipEn.FRIEND ? "friends."
			: newRelM == RelationshipEn.ACQUAINTANCE ? "acquainted." : "strangers." ), personM, otherM ), msgs );
	}

	private final Person otherM;

	/**
	 * Read only by the debug line in invoke.
	 */
	private final RelationshipEn oldRelM;

	private final RelationshipEn newRelM;
}
