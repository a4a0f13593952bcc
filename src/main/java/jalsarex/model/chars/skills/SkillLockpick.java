/*
 * Lockpicking, which may be of skeleton grade.
 */
package jalsarex.model.chars.skills;

/**
 * Lockpick skill.
 */
public class SkillLockpick
	extends Skill
{
	public boolean isSkeleton()
	{
		return skeletonM;
	}

	public void setSkeleton( boolean value )
	{
		skeletonM = value;
	}

	private boolean skeletonM;
}
