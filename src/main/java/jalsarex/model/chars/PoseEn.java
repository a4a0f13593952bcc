/*
 * How an actor stands, sits or lies.
 */
package jalsarex.model.chars;

/**
 * Pose.
 */
public enum PoseEn
{
	STAND, SIT, LIE;

	/** Only standing moves. */
	public boolean isMobile()
	{
		return this == STAND;
	}
}
