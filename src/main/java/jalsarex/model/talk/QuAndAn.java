/*
 * What an NPC says: its answers, given in turn until none is left.
 */
package jalsarex.model.talk;

import jalsarex.model.chars.Person;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Questions and answers.
 */
public class QuAndAn
	implements Serializable
{
	public void add( AnswerIf answer )
	{
		answersM.add( answer );
	}

	/** Next answer of the NPC to the target, null when none is left. */
	public AnswerIf getReplyNpcSay( Person target, Person npc )
	{
		return nextM < answersM.size() ? answersM.get( nextM++ ) : null;
	}

	private final List<AnswerIf> answersM = new ArrayList<>();

	private int nextM;
}
