/*
 * An actor's skills by kind.
 */
package jalsarex.model.chars.skills;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

/**
 * Skills.
 */
public class Skills
	implements Serializable
{
	/** Skill of the kind, null when none. */
	public Skill getSkill( SkillEn kind )
	{
		return skillsM.get( kind );
	}

	public void setSkill( SkillEn kind, Skill skill )
	{
		skillsM.put( kind, skill );
	}

	private final Map<SkillEn, Skill> skillsM = new EnumMap<>( SkillEn.class );
}
