/*
 * LockKeyed adds key matching and skeleton-key picking to the base lock. A key fits when its
 * bitting equals this lock's bitting, and checkActor and pickActorKey scan the actor's key-type
 * items for such a key. The try methods first apply the base rules and then fall back to the key
 * check, and the suggest hooks add Lock, Unlock or skeleton-pick actions. A skeleton pick requires
 * the lock to allow it, a lockpick skill of skeleton grade reaching the difficulty minus the
 * leniency, and at least one skeleton key carried. Difficulty and leniency are stored in
 * thousandths.
 */
package jalsarex.model.items.mech;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionIf;
import jalsarex.model.act.ActionLockLock;
import jalsarex.model.act.ActionUnlockLock;
import jalsarex.model.act.ActionUser;
import jalsarex.model.act.mech.ActionSkeletonKey;
import jalsarex.model.act.part.ActPartLockKeyed;
import jalsarex.model.act.part.ActPartUnlockKeyed;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.skills.SkillEn;
import jalsarex.model.chars.skills.SkillLockpick;
import jalsarex.model.items.Item;
import jalsarex.model.items.KeyIf;
import jalsarex.model.items.LockableWithKeyIf;
import jalsarex.parser.helper.PickHelper;
import jalsarex.parser.helper.UnlockHelper;

import java.util.List;

/**
 * LockKeyed: used in containers like chest, door
 * to test if the item opens.
 * Supports detection of skeleton keys.
 */
public class LockKeyed extends LockBase
    implements LockableWithKeyIf
{

  /**
   * Create an empty lock.
   */
  public LockKeyed()
  {
  }

  /**
   * Create with the space.
   *
   * @param space game space
   */
  public LockKeyed( GameSpace space )
  {
    super( space );
  }

  /**
   * Create a keyed "lock" action part.
   *
   * @param actor  Actor
   * @param target target item
   * @return action
   */
  public ActionIf actPartLock( Actor actor, Item target )
  {
    // Overrides the generic parts so lock and unlock actions go through the keyed part classes.
    return new ActPartLockKeyed( actor, this, target );
  }

  /**
   * Create a keyed "unlock" action part.
   *
   * @param actor  Actor
   * @param target target item
   * @return action
   */
  public ActionIf actPartUnlock( Actor actor, Item target )
  {
    return new ActPartUnlockKeyed( actor, this, target );
  }

  /* (non-Javadoc)
   * @see jalsarex.model.items.mech.LockBase#checkActor(jalsarex.model.chars.Actor)
   */
  @Override
  public boolean checkActor( Actor actor )
  {
    if ( Debug.isOnFor( this ) )
      Debug.debug( this, "checkActor(" + actor.debugId() + ')' );

    // Any one matching key is enough; the scan stops at the first item whose bitting equals this
    // lock's.
    List<Item> keys = actor.itemsOfType( KeyIf.class );

    for ( Item item : keys )
    {
      if ( checkBitting( ((KeyIf) item).getKeyBitting() ) )
        return true;
    }

    return false;
  }

  /**
   * Check if an actor has a key that works.
   *
   * @param actor actor
   * @return item with valid key or null if none
   */
  public Item pickActorKey( Actor actor )
  {
    if ( Debug.isOnFor( this ) )
      Debug.debug( this, "checkActorKey(" + actor.debugId() + ')' );

    // Same scan as checkActor but returns the matching item itself, or null when the actor holds
    // no fitting key.
    List<Item> keys = actor.itemsOfType( KeyIf.class );

    for ( Item item : keys )
    {
      if ( isLockedBy( (KeyIf) item ) )
        return item;
    }

    return null;
  }

  //////////////
  // RPG
  //////////////

  /* (non-Javadoc)
   * @see jalsarex.model.items.mech.LockBase#tryLock(jalsarex.model.chars.Actor)
   */
  @Override
  public boolean tryLock( Actor actor )
  {
    // The base rules are tried first: already locked or lock-on-close succeed without a key;
    // otherwise a matching carried key is required.
    if ( super.tryLock( actor ) )
      return true;

    // Only the check is made here; lockedM is not changed by the key path.
    return checkActor( actor );
  }

  /* (non-Javadoc)
   * @see jalsarex.model.items.mech.LockBase#tryUnlock(jalsarex.model.chars.Actor)
   */
  @Override
  public boolean tryUnlock( Actor actor )
  {
    // Already unlocked succeeds at once; otherwise a matching carried key decides the result.
    if ( super.tryUnlock( actor ) )
      return true;

    return checkActor( actor );
  }

  //////////
  // methods
  //////////

  /* (non-Javadoc)
   * @see jalsarex.model.items.LockableWithKeyIf#isLockedBy(jalsarex.model.items.KeyIf)
   */
  public boolean isLockedBy( KeyIf item )
  {
    // Locking and unlocking use the same test, so one key works in both directions.
    return checkBitting( item.getKeyBitting() );
  }

  /* (non-Javadoc)
   * @see jalsarex.model.items.LockableWithKeyIf#isUnlockedBy(jalsarex.model.items.KeyIf)
   */
  public boolean isUnlockedBy( KeyIf item )
  {
    return checkBitting( item.getKeyBitting() );
  }

  /**
   * Check if skill higher or equal to pick difficulty.
   *
   * @param skill skill level
   */
  public boolean checkDifficulty( int skill )
  {
    // The strict test, e.g. difficulty 500 needs a skill of at least 500.
    return skill >= getDifficulty();
  }

  /**
   * Check if skill higher or equal to pick difficulty minus leniency.
   *
   * @param skill skill level
   */
  public boolean checkDiffLeniency( int skill )
  {
    // The relaxed test used for skeleton picks, e.g. difficulty 500 and leniency 100 accept skill
    // 400 or more, so 420 passes here but fails checkDifficulty.
    return skill >= getDifficulty() - getLeniency();
  }

  /**
   * Get bitting code.
   *
   * @return lock bitting
   */
  public int getBitting()
  {
    return bittingM;
  }

  /**
   * Get pick difficulty.
   *
   * @return difficulty of pick (thousandths)
   */
  public int getDifficulty()
  {
    return difficultyM;
  }

  /**
   * Get leniency applied to difficulty.
   *
   * @return leniency for difficult (thousandths)
   * @see #getDifficulty()
   */
  public int getLeniency()
  {
    return leniencyM;
  }

  public String getLockModel()
  {
    return lockModelM;
  }

  public String getSkelFail()
  {
    return skelFailM;
  }

  public String getSkelPass()
  {
    return skelPassM;
  }

  public LockTypeEn getType()
  {
    return typeM;
  }

  public boolean isSkeleton()
  {
    return skeletonM;
  }

  public void setBitting( int bitting )
  {
    bittingM = bitting;
  }

  public void setDifficulty( int thou )
  {
    difficultyM = thou;
  }

  public void setLeniency( int thou )
  {
    leniencyM = thou;
  }

  public void setLockModel( String model )
  {
    lockModelM = model;
  }

  public void setSkeleton( boolean value )
  {
    skeletonM = value;
  }

  public void setSkelFail( String pattern )
  {
    skelFailM = pattern;
  }

  public void setSkelPass( String pattern )
  {
    skelPassM = pattern;
  }

  public void setType( LockTypeEn type )
  {
    typeM = type;
  }

  protected void addActLock( List<ActionUser> actions, Actor actor, Item item )
  {
    if ( Debug.isOnFor( this ) )
      Debug.debug( this, "addActLock(actions, " + actor.debugId() + ')' );

    ActionIf action = new ActionLockLock( actor, this, item );

    // The Lock suggestion reuses the unlock parser helper, as the Unlock suggestion does.
    ActionUser suggestion = new ActionUser( action, UnlockHelper.instanceC );
    suggestion.setName( getName() );
    suggestion.setButName( "Lock" );
    actions.add( suggestion );
  }

  protected void addActSkel( List<ActionUser> actions, Actor actor, Item item )
  {
    if ( Debug.isOnFor( this ) )
      Debug.debug( this, "addActSkel(actions, " + actor.debugId() + ", " + item + ')' );

    ActionIf action = new ActionSkeletonKey( actor, this, item );

    ActionUser suggestion = new ActionUser( action, PickHelper.instanceC );
    suggestion.setName( getName() );
    suggestion.setButName( "Pick (skeleton)" );
    actions.add( suggestion );
  }

  protected void addActUnlock( List<ActionUser> actions, Actor actor, Item item )
  {
    if ( Debug.isOnFor( this ) )
      Debug.debug( this, "addActUnlock(actions, " + actor.debugId() + ", " + item + ')' );

    ActionIf action = new ActionUnlockLock( actor, this, item );

    ActionUser suggestion = new ActionUser( action, UnlockHelper.instanceC );
    suggestion.setName( getName() );
    suggestion.setButName( "Unlock" );
    actions.add( suggestion );
  }

  protected boolean checkBitting( int bitting )
  {
    // Exact equality of the integer codes; there are no partial matches.
    return bittingM == bitting;
  }

  /**
   * Lock pick skill.
   *
   * @param actor actor
   * @return skill or null if no skill
   */
  protected SkillLockpick lockpickSkill( Actor actor )
  {
    // The cast assumes the skill stored under LOCKPICK is a SkillLockpick; callers must handle a
    // null result.
    return (SkillLockpick) actor.getSkills().getSkill( SkillEn.LOCKPICK );
  }

  /* (non-Javadoc)
   * @see jalsarex.model.items.mech.LockBase#suggestLock(java.util.List, jalsarex.model.chars.Actor, jalsarex.model.items.Item)
   */
  @Override
  protected void suggestLock( List<ActionUser> list, Actor actor, Item item )
  {
    // Lock-on-close takes priority, giving "Close and lock" even if the actor also carries a
    // fitting key; otherwise "Lock" is offered only with a fitting key.
    if ( isLockedOnClose() )
      addActClose( list, actor, item );
    else if ( checkActor( actor ) )
    {
      addActLock( list, actor, item );
    }
  }

  /* (non-Javadoc)
   * @see jalsarex.model.items.mech.LockBase#suggestManipulate(java.util.List, jalsarex.model.chars.Actor, jalsarex.model.items.Item)
   */
  @Override
  protected void suggestManipulate( List<ActionUser> list, Actor actor, Item item )
  {
    if ( Debug.isOnFor( this ) )
      Debug.debug( this, "suggestManipulate(actions, " + actor.debugId() + ", " + item.debugId() + ')' );

    // try skeleton key
    if ( isSkeleton() )
      suggestSkeleton( list, actor, item );
  }

  /**
   * Every check below must pass before "Pick (skeleton)" is offered; any failure returns quietly
   * with nothing added.
   */
  protected void suggestSkeleton( List<ActionUser> list, Actor actor, Item item )
  {
    // check skill is skeleton+
    SkillLockpick skill = lockpickSkill( actor );

    // An actor without the lockpick skill, or with a skill below skeleton grade, never sees the
    // option.
    if ( skill == null || !skill.isSkeleton() )
      return;

    // skill value must meet difficulty - leniency
    if ( !checkDiffLeniency( skill.getLevel() ) )
      return;

    // actor must be carrying at least one skeleton key
    List<Item> keys = actor.itemsOfType( SkeletonKey.class );

    // Only SkeletonKey items count here; whether a carried one fits this lock model is not checked
    // at this step.
    if ( keys.isEmpty() )
      return;

    // suggest
    addActSkel( list, actor, item );
  }

  /* (non-Javadoc)
   * @see jalsarex.model.items.mech.LockBase#suggestUnlock(java.util.List, jalsarex.model.chars.Actor, jalsarex.model.items.Item)
   */
  @Override
  protected void suggestUnlock( List<ActionUser> list, Actor actor, Item item )
  {
    // An unlock suggestion needs a fitting key; without one the lock offers nothing here.
    if ( checkActor( actor ) )
      addActUnlock( list, actor, item );
  }

  /**
   * How the lock is engaged.
   */
  private LockTypeEn typeM;

  /**
   * Lock model, eg "standard".
   */
  private String lockModelM;

  /**
   * Bitting defines the cuts in the key. The valid code.
   */
  private int bittingM;

  /**
   * Whether can be opened by shimming.
   */
  private boolean shimableM;

  /**
   * Whether can be opened by special techniques irrespective of
   * the bitting.
   */
  private boolean bypassM;

  /**
   * Whether can be opened by skeleton key.
   */
  private boolean skeletonM;

  /**
   * Message pattern for a failed skeleton key attempt.
   */
  private String skelFailM;

  /**
   * Message pattern for a successful skeleton key attempt.
   */
  private String skelPassM;

  /**
   * Whether can be opened by raking the pins of a lock.
   */
  private boolean rakeableM;

  /**
   * Whether can be opened by manually moving the pins of a lock.
   */
  private boolean pickableM;

  /**
   * If can be opened by picking, the difficulty level (thousandths).
   */
  private int difficultyM;

  /**
   * If can be opened by the picking, the use of
   * "leniency" that reduces the difficulty (thousandths).
   */
  private int leniencyM;
}
