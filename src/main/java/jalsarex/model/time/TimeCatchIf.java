/*
 * Something that keeps time while the player is away and catches up on return.
 */
package jalsarex.model.time;

/**
 * Time catch-up.
 */
public interface TimeCatchIf
{
	/** Catch up from one time to another. */
	void catchup( long from, long to );
}
