/*
 * Drives the keyed cage and chest locks through offered actions and directly built actions. The
 * player starts in the square and reaches the shed with the lamp on. The tests check chained
 * unlocking and opening, locking by key and by skeleton pick with skill thresholds, refusals that
 * take no time, and offers vanishing when the player is out of reach.
 */
package jalsarex.model.act;

import jalsarex.model.GameSpace;
import jalsarex.model.chars.IntelPerson;
import jalsarex.model.chars.skills.*;
import jalsarex.model.items.*;
import jalsarex.model.items.mech.*;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.MsgIf;
import jalsarex.text.util.TextBuilder;
import jalsarex.z.val1.village.Village;
import org.junit.jupiter.api.Test;

import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

class LockActionsTest
{
	/**
	 * Each test gets its own village, and the cage and its lock are looked up in the square by
	 * name.
	 */
	private final GameSpace s = Village.create();
	private final IntelPerson p = s.getPlayer();
	private final Cage cage = (Cage) find( (Location) s.getIdMap().get( "val1.village.square" ), "cage" );
	private final LockKeyed cl = (LockKeyed) cage.getLock();

	/**
	 * The constructor runs the opening and then walks to the square, so every test starts beside
	 * the cage.
	 */
	LockActionsTest()
	{
		s.runActionQueue();
		run( "Go square" );
	}

	private static Item find( Container c, String name )
	{
		return c.getItems().stream().filter( i -> name.equals( i.getName() ) ).findFirst().get();
	}

	private List<ActionUser> offers()
	{
		List<ActionUser> list = new ArrayList<>();
		p.getLocation().suggest( p, list, new ArrayList<>() );
		return list;
	}

	/**
	 * This is a substring match on the list's text, so "ock chest lock" matches both "Lock" and
	 * "Unlock".
	 */
	private boolean offers( String label )
	{
		return offers().toString().contains( label );
	}

	private String run( String label )
	{
		return run( offers().stream().filter( u -> u.toString().equals( label ) ).findFirst().get().getAction() );
	}

	private String run( ActionIf action )
	{
		s.getMsgs().clear();
		s.queue( action );
		s.runActionQueue();
		String out = "";
		for ( MsgIf m : s.getMsgs() )
		{
			TextBuilder tb = new TextBuilder( p );
			m.format( tb );
			out += tb + "\n";
		}
		return out;
	}

	/**
	 * The shed is dark, so the lamp is switched on before the chest can be found and used.
	 */
	private LockKeyed toShed()
	{
		run( "Go shed" );
		run( "Switch on lamp" );
		return (LockKeyed) ( (Chest) find( p.getLocation(), "chest" ) ).getLock();
	}

	@Test
	void enterAndLeaveCage()
	{
		// Entering a locked cage chains four steps: standing up, unlocking with the key, opening
		// and climbing in. While inside, "Go hospital" is not offered.
		cl.setLocked( true );
		assertTrue( run( "Enter cage" ).contains( "You stand up.\nYou unlock the cage.\nYou open the cage.\n"
			+ "You climb into the cage." ) );
		assertTrue( p.isIn( cage ) && cage.isOpen() && ! cl.isLocked() );
		assertFalse( offers( "Go hospital" ) );
		assertTrue( run( "Leave cage" ).contains( "You climb out of the cage." ) );
		assertTrue( p.getContainer() == cage.getContainer() && cage.getItems().isEmpty() );
	}

	@Test
	void lockedCageStopsChain()
	{
		// Without the key, the chain stops at the lock, the enter action fails, and the cage stays
		// closed.
		p.remove( find( p, "key" ) );
		cl.setLocked( true );
		ActionIf enter = new ActionEnterContainer( p, cage );
		assertTrue( run( enter ).endsWith( "You stand up.\nThe cage is locked.\n" ) );
		assertTrue( enter.isFailed() && ! p.isIn( cage ) && ! cage.isOpen() );
	}

	@Test
	void closeAndLock()
	{
		assertTrue( run( "Close and lock cage lock" ).contains( "You close and lock the cage lock." ) && cl.isLocked() );
		long t = s.getDateTime().getTime();
		assertEquals( "The cage lock is already locked.\n", run( new ActionCloseLock( p, cl ) ) );
		cl.setLocked( false );
		cl.setLockOnClose( false );
		// With lockOnClose cleared, closing cannot lock, and the lock stays open.
		assertTrue( run( new ActionCloseLock( p, cl ) ).contains( "not know how to lock the cage lock" ) );
		assertFalse( cl.isLocked() );
		assertEquals( t, s.getDateTime().getTime() );
	}

	@Test
	void keyedLock()
	{
		LockKeyed lock = toShed();
		assertTrue( run( "Unlock chest lock" ).contains( "You unlock the chest lock." ) && ! lock.isLocked() );
		assertTrue( run( "Lock chest lock" ).contains( "You lock the chest lock." ) && lock.isLocked() );
		p.remove( find( p, "key" ) );
		// Once the key is removed, neither Lock nor Unlock is offered, and the directly built
		// actions report that they cannot act.
		assertFalse( offers( "ock chest lock" ) );
		assertEquals( "You cannot unlock the chest lock.\n", run( new ActionUnlockLock( p, lock, lock ) ) );
		lock.setLocked( false );
		assertFalse( offers( "ock chest lock" ) );
		ActionIf act = new ActionLockLock( p, lock, lock );
		assertEquals( "You cannot lock the chest lock.\n", run( act ) );
		assertTrue( act.isFailed() && ! lock.isLocked() );
	}

	@Test
	void skeletonPick()
	{
		LockKeyed lock = toShed();
		String pick = "Pick (skeleton) chest lock";
		SkillLockpick skill = (SkillLockpick) p.getSkills().getSkill( SkillEn.LOCKPICK );
		// At level 500 each pick toggles the chest lock: the first unlocks it and the second locks
		// it again.
		assertTrue( run( pick ).contains( "now unlocked" ) );
		assertTrue( run( pick ).contains( "now locked" ) );
		// The fail text is a TextBuilder pattern, with $0 as subject and $1 as object.
		lock.setSkelFail( "{subj,$0}{verb,jam}{obj,$1}." );
		skill.setLevel( 400 );
		assertTrue( run( pick ).contains( "You jam the chest lock." ) );
		( (SkeletonKey) find( p, "skeleton key" ) ).setLockModels( "brass" );
		skill.setLevel( 500 );
		assertTrue( run( pick ).contains( "You jam" ) && lock.isLocked() );
		// Dropping the level to 399, clearing the skill's skeleton flag, or removing the skeleton
		// key each removes the pick offer.
		skill.setLevel( 399 );
		assertFalse( offers( pick ) );
		skill.setLevel( 500 );
		skill.setSkeleton( false );
		assertFalse( offers( pick ) );
		skill.setSkeleton( true );
		p.remove( find( p, "skeleton key" ) );
		assertFalse( offers( pick ) );
	}

	@Test
	void outOfReach()
	{
		// From inside the closed cage only "Leave cage" is reachable, and the cage lock is not
		// offered.
		run( "Enter cage" );
		cage.setOpen( false );
		assertTrue( offers( "Leave cage" ) && ! offers( "cage lock" ) );
		run( "Leave cage" );
		run( "Go shed" );
		List<ActionUser> list = new ArrayList<>();
		// From the shed, neither the cage nor its lock suggests anything.
		cage.suggest( p, list, new ArrayList<>() );
		cl.suggest( p, list, new ArrayList<>() );
		assertTrue( list.isEmpty() );
	}
}
