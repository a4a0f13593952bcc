/*
 * A person gets into a bed, under its cover, and falls asleep.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.chars.ActStateEn;
import jalsarex.model.chars.Person;
import jalsarex.model.chars.PoseEn;
import jalsarex.model.items.furniture.Bed;
import jalsarex.model.msg.MsgInfoGeneric;
import jalsarex.model.msg.MsgList;

/**
 * Sleep in a bed.
 */
public class ActionSleepInBed
	extends AbsActPerson
{
	public ActionSleepInBed( Person person, Bed bed )
	{
		super( person );
		bedM = bed;
	}

	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs) " + bedM.debugId() );

		// Visibility is taken before the person leaves the location for the bed.
		setActVis();
		// The person is removed from the location and added to the bed's cover. Afterwards the
		// person's container is the cover rather than the location, so checkFurniture in
		// AbsActPerson sees a lying person held in furniture and sits it up.
		personM.getLocation().remove( personM );
		bedM.getCover().add( personM );
		personM.setPose( PoseEn.LIE );
		personM.setState( ActStateEn.ASLEEP );
		addIfVis( new MsgInfoGeneric( "{subj,$0}{verb,get}into{obj,$1}and {verb,fall}asleep.", personM, bedM ), msgs );
		useMinsTurns( 1, msgs );
	}

	private final Bed bedM;
}
