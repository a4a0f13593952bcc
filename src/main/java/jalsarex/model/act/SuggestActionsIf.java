/*
 * Something that suggests actions to an actor.
 */
package jalsarex.model.act;

import jalsarex.model.GameBase;
import jalsarex.model.chars.Actor;

import java.util.List;

/**
 * Suggests actions.
 */
public interface SuggestActionsIf
{
	/** Add the actions offered to the actor; processed lists what has already suggested. */
	void suggest( Actor actor, List<ActionUser> list, List<GameBase> processed );
}
