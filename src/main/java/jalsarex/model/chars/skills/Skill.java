/*
 * A skill level, in thousandths like the difficulties it is checked against.
 */
package jalsarex.model.chars.skills;

import java.io.Serializable;

/**
 * Skill.
 */
public class Skill
	implements Serializable
{
	public int getLevel()
	{
		return levelM;
	}

	public void setLevel( int level )
	{
		levelM = level;
	}

	private int levelM;
}
