/*
 * An answer from a pattern (arguments: the target, the NPC), changing how well both know each
 * other.
 */
package jalsarex.model.talk;

import jalsarex.model.chars.Person;
import jalsarex.model.msg.MsgIf;
import jalsarex.model.msg.MsgInfoGeneric;

import java.io.Serializable;

/**
 * Pattern answer.
 */
public class Answer
	implements AnswerIf, Serializable
{
	public Answer( String pattern, int relChange )
	{
		patternM = pattern;
		relChangeM = relChange;
	}

	@Override
	public MsgIf eval( Person target, Person npc )
	{
		target.addRelate( npc, relChangeM );
		npc.addRelate( target, relChangeM );
		return new MsgInfoGeneric( patternM, target, npc );
	}

	private final String patternM;

	private final int relChangeM;
}
