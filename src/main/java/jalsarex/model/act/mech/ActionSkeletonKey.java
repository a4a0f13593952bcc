/*
 * Picks a keyed lock with a carried skeleton key: when one fits the lock model and the lockpick
 * skill reaches the difficulty, the lock flips between locked and unlocked.
 */
package jalsarex.model.act.mech;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.act.AbsActActor;
import jalsarex.model.act.ActionItemIf;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.skills.SkillEn;
import jalsarex.model.chars.skills.SkillLockpick;
import jalsarex.model.items.Item;
import jalsarex.model.items.mech.LockKeyed;
import jalsarex.model.items.mech.SkeletonKey;
import jalsarex.model.msg.MsgInfoGeneric;
import jalsarex.model.msg.MsgList;

/**
 * Pick a lock with a skeleton key.
 */
public class ActionSkeletonKey
	extends AbsActActor
	implements ActionItemIf
{
	public ActionSkeletonKey( Actor actor, LockKeyed lock, Item item )
	{
		super( actor );
		lockM = lock;
		itemM = item;
	}

	@Override
	public void invoke( GameSpace space, MsgList msgs )
	{
		final Actor actor = getActor();

		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs) " + actor.debugId() + "->" + itemM.debugId() );

		setActVis();

		// Every skeleton key the actor holds is checked against the lock model, and one that fits
		// is enough. With no key at all, fits stays false.
		boolean fits = false;
		for ( Item key : actor.itemsOfType( SkeletonKey.class ) )
			fits |= ( (SkeletonKey) key ).fitsModel( lockM.getLockModel() );
		// The LOCKPICK entry, when present, is cast to SkillLockpick. An actor without the skill
		// gets null and cannot pass the test below.
		final SkillLockpick skill = (SkillLockpick) actor.getSkills().getSkill( SkillEn.LOCKPICK );

		String pattern;
		if ( fits && skill != null && lockM.checkDifficulty( skill.getLevel() ) )
		{
			// The pick toggles rather than only unlocking: a locked lock becomes unlocked and an
			// unlocked one becomes locked. The default message reads the new state after the
			// toggle.
			lockM.setLocked( ! lockM.isLocked() );
			// A lock's own pass or fail pattern replaces the default sentence. Either way one
			// minute is used, even when the pick fails.
			pattern = lockM.getSkelPass();
			if ( pattern == null )
				pattern = "{subj,$0}{verb,pick}{obj,$1}with a skeleton key: it is now "
					+ ( lockM.isLocked() ? "locked." : "unlocked." );
		}
		else
		{
			pattern = lockM.getSkelFail();
			if ( pattern == null )
				pattern = "{subj,$0}{verb,fail}to pick{obj,$1}.";
		}
		addIfVis( new MsgInfoGeneric( pattern, actor, itemM ), msgs );
		useMinsTurns( 1, msgs );
	}

	@Override
	public Item getItem()
	{
		return itemM;
	}

	private final LockKeyed lockM;

	private final Item itemM;
}
