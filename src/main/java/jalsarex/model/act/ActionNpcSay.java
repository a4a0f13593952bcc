/*
 * An NPC speaks to a target person. The target's answer comes from the question-and-answer data
 * and is shown if visible, and it is always propagated to the NPC's container. Any change in the
 * target's minimum relationship status toward the NPC queues a relationship-change part. Speaking
 * costs one minute.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.act.part.ActPartRelChg;
import jalsarex.model.chars.Person;
import jalsarex.model.chars.RelationshipEn;
import jalsarex.model.msg.MsgIf;
import jalsarex.model.msg.MsgList;
import jalsarex.model.talk.AnswerIf;
import jalsarex.model.talk.QuAndAn;

/**
 * NPC speaks to a person.
 */
public class ActionNpcSay
	extends AbsActPerson
	implements ActionPeopleIf
{
	public ActionNpcSay( Person npc, Person target, QuAndAn quAndAn )
	{
		super( npc );
		targetM  = target;
		quAndAnM = quAndAn;
	}

	@Override
	public void invoke( GameSpace   space,   MsgList msgs )
	{
		final boolean debug = Debug.isOnFor( this );
		final Person  npc   = getPerson();

		if ( debug )
			Debug.debug( this, "invoke(space, msgs) "
				+ npc.debugId() + "->" + targetM.debugId() );

		// Combat aborts the speech before visibility or relationships are read.
		if ( checkCombat( msgs ) )
			return;
		setActVis();

		// Captured before the reply is evaluated, because evaluating it may change the
		// relationship.
		final RelationshipEn oldRelUs = targetM.getRelateStatusMin( npc );

		final AnswerIf   ans = quAndAnM.getReplyNpcSay( targetM, npc );
		if ( debug )
			Debug.debug( this, "invoke: ans = " + ans );
		// A null answer gives no reply, but time is still used and the relationship is still
		// compared.
		if ( ans != null )
		{
			final MsgIf reply = ans.eval( targetM, npc );
			if ( debug )
				Debug.debug( this, "invoke: reply = " + reply );
			// The reply is shown only when visible, yet the event is propagated regardless.
			if ( isActVis() )
				msgs.add( reply );
			npc   .getContainer().eventPropogate( reply, msgs );
		}

		final RelationshipEn newRelUs = targetM.getRelateStatusMin( npc );
		// A relationship change is reported through a part queued here and run by execNext.
		if ( newRelUs != oldRelUs )
			append( new ActPartRelChg( targetM, npc, oldRelUs, newRelUs ) );

		useMinsTurns( 1, msgs );

		execNext( space, msgs );
	}

	@Override
	public Person getTargPerson()
	{
		return targetM;
	}

	public QuAndAn getQuAndAn()
	{
		return quAndAnM;
	}

	private static final long serialVersionUID = 2012061701L;

	private final Person   targetM;

	private final QuAndAn  quAndAnM;
}
