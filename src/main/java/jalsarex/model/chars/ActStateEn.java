/*
 * What an actor is doing.
 */
package jalsarex.model.chars;

/**
 * Actor state.
 */
public enum ActStateEn
{
	AWAKE, ASLEEP, DEAD, COMBAT, SEX
}
