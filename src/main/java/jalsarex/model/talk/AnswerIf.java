/*
 * An NPC's answer to a person.
 */
package jalsarex.model.talk;

import jalsarex.model.chars.Person;
import jalsarex.model.msg.MsgIf;

/**
 * Answer.
 */
public interface AnswerIf
{
	/** Give the answer: its message. */
	MsgIf eval( Person target, Person npc );
}
