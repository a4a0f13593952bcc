/*
 * Exercises the lock classes directly, without a game space. It covers when a LockBase can lock,
 * matching key bitting for LockKeyed, its difficulty and leniency thresholds, and LockTool's model
 * list and matching.
 */
package jalsarex.model.items.mech;

import jalsarex.model.chars.Actor;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LockTest
{
  @Test
  void baseLocksOnlyOnClose()
  {
    // A fresh LockBase refuses to lock; tryLock succeeds only while lock-on-close is set, and then
    // unlocking is refused.
    LockBase lock = new LockBase();
    assertFalse( lock.tryLock( null ) || lock.isLocked() );
    assertTrue( lock.tryUnlock( null ) );
    lock.setLockOnClose( true );
    assertTrue( lock.tryLock( null ) && lock.isLocked() );
    assertFalse( lock.tryUnlock( null ) );
    lock.setLockOnClose( false );
    assertTrue( lock.tryLock( null ) );
  }

  @Test
  void keyedMatchesBitting()
  {
    // The actor carries the keys that tryUnlock and tryLock look for.
    Actor actor = new Actor( null );
    LockKeyed lock = new LockKeyed();
    lock.setBitting( 7 );
    lock.setLocked( true );
    Key wrong = new Key( null );
    wrong.setKeyBitting( 8 );
    actor.add( wrong );
    // A key cut to 8 does not open a lock set to 7.
    assertFalse( lock.tryUnlock( actor ) );
    Key right = new Key( null );
    right.setKeyBitting( 7 );
    actor.add( right );
    assertTrue( lock.tryUnlock( actor ) );
    lock.setLocked( false );
    assertTrue( lock.tryLock( actor ) );
    actor.remove( right );
    // Once the matching key is removed, locking fails, even though the wrong key is still carried.
    assertFalse( lock.tryLock( actor ) );
  }

  @Test
  void difficultyAndLeniency()
  {
    LockKeyed lock = new LockKeyed();
    lock.setDifficulty( 500 );
    lock.setLeniency( 100 );
    // With difficulty 500 and leniency 100, checkDifficulty passes from 500 and checkDiffLeniency
    // from 400 (500 - 100); one below each fails.
    assertTrue( lock.checkDiffLeniency( 400 ) && lock.checkDifficulty( 500 ) );
    assertFalse( lock.checkDifficulty( 499 ) || lock.checkDiffLeniency( 399 ) );
  }

  @Test
  void toolModels()
  {
    LockTool tool = new LockTool();
    // A tool with no models fits a null or empty model but nothing named.
    assertTrue( tool.fitsModel( null ) && tool.fitsModel( "" ) );
    assertFalse( tool.fitsModel( "standard" ) );
    tool.addLockModels( "standard" );
    tool.addLockModels( "" );
    tool.addLockModels( "brass, iron" );
    // Adding an empty string changes nothing, and each addition is joined with a comma, keeping
    // "brass, iron" verbatim.
    assertEquals( "standard,brass, iron", tool.getLockModels() );
    assertTrue( tool.fitsModel( "standard" ) && tool.fitsModel( "iron" ) );
    // Matching is exact per entry and case-sensitive: "iron" fits despite the space after the
    // comma, while "Brass" and the prefix "stand" do not.
    assertFalse( tool.fitsModel( "Brass" ) || tool.fitsModel( "stand" ) );
  }
}
