/*
 * A person lies down on the floor and falls asleep.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.chars.ActStateEn;
import jalsarex.model.chars.Person;
import jalsarex.model.chars.PoseEn;
import jalsarex.model.msg.MsgInfoGeneric;
import jalsarex.model.msg.MsgList;

/**
 * Sleep on the floor.
 */
public class ActionSleepFloor
	extends AbsActPerson
{
	public ActionSleepFloor( Person person )
	{
		super( person );
	}

	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs)" );

		// Visibility is taken before the pose and state change, and every message below goes
		// through addIfVis, so an unseen sleeper produces no text.
		setActVis();
		// The person stays in whatever container holds it; only pose and state change here,
		// whereas sleeping in a bed also moves the person under the bed's cover.
		personM.setPose( PoseEn.LIE );
		personM.setState( ActStateEn.ASLEEP );
		addIfVis( new MsgInfoGeneric( "{subj,$0}{verb,lie}down on the floor and {verb,fall}asleep.", personM ), msgs );
		useMinsTurns( 1, msgs );
	}
}
