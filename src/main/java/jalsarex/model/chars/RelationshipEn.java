/*
 * How well two persons know each other, from a level.
 */
package jalsarex.model.chars;

/**
 * Relationship status.
 */
public enum RelationshipEn
{
	STRANGER, ACQUAINTANCE, FRIEND;

	/** Status of a level: below 1, below 3, 3 and up. */
	public static RelationshipEn of( int level )
	{
		return level < 1 ? STRANGER : level < 3 ? ACQUAINTANCE : FRIEND;
	}
}
