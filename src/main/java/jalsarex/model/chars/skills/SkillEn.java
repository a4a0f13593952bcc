/*
 * Kinds of skill.
 */
package jalsarex.model.chars.skills;

/**
 * Skill kind.
 */
public enum SkillEn
{
	LOCKPICK
}
