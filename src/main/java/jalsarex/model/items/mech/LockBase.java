/*
 * LockBase is the keyless core of a lock held by an item: it tracks whether it is locked and
 * whether closing the item locks it. suggest offers an unlock hook when locked, otherwise a lock
 * hook, then a manipulate hook, and finally the inherited item suggestions. In this class only the
 * lock hook does anything, adding "Close and lock" when lockOnCloseM is set, while unlock and
 * manipulate stay empty for subclasses to fill. tryLock and tryUnlock are the rule checks used by
 * actions: locking succeeds only through lock-on-close, and unlocking only if the lock is already
 * open.
 */
package jalsarex.model.items.mech;

import jalsarex.Debug;
import jalsarex.model.GameBase;
import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionCloseLock;
import jalsarex.model.act.ActionIf;
import jalsarex.model.act.ActionUser;
import jalsarex.model.act.SuggestActionsIf;
import jalsarex.model.act.part.ActPartLockGeneric;
import jalsarex.model.act.part.ActPartUnlockGeneric;
import jalsarex.model.chars.Actor;
import jalsarex.model.items.Item;
import jalsarex.model.items.LockableIf;
import jalsarex.parser.helper.CloseHelper;

import java.util.List;

/**
 * LockBase: core of a lock to be used in an object.
 * It supports being locked or not and locking
 * when items close.
 */
public class LockBase extends Item
    implements LockableIf, SuggestActionsIf
{

  /**
   * Create an empty lock.
   */
  public LockBase()
  {
  }

  /**
   * Create with the space.
   *
   * @param space game space
   */
  public LockBase( GameSpace space )
  {
    super( space );
  }

  //////////////////////
  // RPG related
  //////////////////////

  /**
   * Create a "lock" action part.
   *
   * @param actor  Actor
   * @param target target item
   * @return action
   */
  public ActionIf actPartLock( Actor actor, Item target )
  {
    // Generic lock and unlock parts carry this lock and the target item; a subclass can override
    // them to return keyed parts instead.
    return new ActPartLockGeneric( actor, this, target );
  }

  /**
   * Create an "unlock" action part.
   *
   * @param actor  Actor
   * @param target target item
   * @return action
   */
  public ActionIf actPartUnlock( Actor actor, Item target )
  {
    return new ActPartUnlockGeneric( actor, this, target );
  }

  /* (non-Javadoc)
   * @see jalsarex.model.items.LockableIf#checkActor(jalsarex.model.chars.Actor)
   */
  public boolean checkActor( Actor actor )
  {
    // A plain lock accepts no actor at all; subclasses decide what an actor must carry.
    return false;
  }

  /* (non-Javadoc)
   * @see jalsarex.model.items.Item#suggest(jalsarex.model.chars.Actor, java.util.List, java.util.List)
   */
  @Override
  public void suggest( Actor actor, List<ActionUser> list, List<GameBase> processed )
  {
    if ( Debug.isOnFor( this ) )
      Debug.debug( this, "[LockBase]suggest(" + actor.debugId() + ", list, processed)" );

    // Unlike other items, an out-of-reach lock adds nothing, not even the inherited suggestions.
    if ( !actor.couldTouch( this ) )
      return;

    // Exactly one of the lock or unlock hooks runs, chosen by the current state, and the lock
    // itself is passed as the item.
    if ( lockedM )
      suggestUnlock( list, actor, this );
    else
      suggestLock( list, actor, this );

    suggestManipulate( list, actor, this );

    super.suggest( actor, list, processed );
  }

  /**
   * Try to lock with the actor.
   *
   * @param actor actor trying to lock
   * @return true if locked, false if wouldn't lock
   */
  public boolean tryLock( Actor actor )
  {
    // Locking an already locked lock counts as success and changes nothing.
    if ( lockedM )
      return true;

    // Without a key, the only way this base lock engages is lock-on-close, e.g. lockOnCloseM true
    // and unlocked sets lockedM and returns true; false returns false and leaves it open.
    if ( lockOnCloseM )
    {
      lockedM = true;

      return true;
    }

    return false;
  }

  /**
   * Try to unlock with the actor.
   *
   * @param actor actor trying to unlock
   * @return true if unlocked, false if wouldn't unlock
   */
  public boolean tryUnlock( Actor actor )
  {
    // The base lock cannot be opened by an actor: the call succeeds only if it is already
    // unlocked.
    return !lockedM;
  }

  //////////////////
  // methods
  //////////////////

  /* (non-Javadoc)
   * @see jalsarex.model.items.LockableIf#isLocked()
   */
  public boolean isLocked()
  {
    return lockedM;
  }

  /* (non-Javadoc)
   * @see jalsarex.model.items.LockableIf#isLockedOnClose()
   */
  public boolean isLockedOnClose()
  {
    return lockOnCloseM;
  }

  /* (non-Javadoc)
   * @see jalsarex.model.items.LockableIf#setLocked(boolean)
   */
  public void setLocked( boolean value )
  {
    // Sets the state directly, bypassing the tryLock and tryUnlock rules.
    lockedM = value;
  }

  /**
   * Set whether it locks when the object is closed.
   *
   * @param value T-> locks on close
   */
  public void setLockOnClose( boolean value )
  {
    lockOnCloseM = value;
  }

  protected void addActClose( List<ActionUser> actions, Actor actor, Item item )
  {
    // The action is built on this lock, not on the item argument.
    ActionIf action = new ActionCloseLock( actor, this );

    ActionUser suggestion = new ActionUser( action, CloseHelper.instanceC );
    suggestion.setName( getName() );
    suggestion.setButName( "Close and lock" );
    actions.add( suggestion );
  }

  /**
   * Suggest lock for an object: "close and lock" if it locks on close.
   *
   * @param list  suggested actions
   * @param actor actor
   * @param item  (optional) key used
   */
  protected void suggestLock( List<ActionUser> list, Actor actor, Item item )
  {
    // Locks that do not lock on close get no lock suggestion at this level.
    if ( lockOnCloseM )
    {
      addActClose( list, actor, item );
    }
  }

  /**
   * Suggest opening/closing/etc for an object.
   * Default is to suggest nothing.
   *
   * @param list  suggested actions
   * @param actor actor
   * @param item  (optional) key used
   */
  protected void suggestManipulate( List<ActionUser> list, Actor actor, Item item )
  {
  }

  /**
   * Suggest unlock for an object.
   * Default is to suggest nothing.
   *
   * @param list  suggested actions
   * @param actor actor
   * @param item  (optional) key used
   */
  protected void suggestUnlock( List<ActionUser> list, Actor actor, Item item )
  {
  }

  /**
   * Is locked. Set to true manually or auto-set by lock on close.
   */
  private boolean lockedM;

  /**
   * Whether it is locked when closed.
   */
  private boolean lockOnCloseM;

}
