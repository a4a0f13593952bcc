/*
 * Cage is a chest variant whose suggested actions let an actor climb in or out rather than only
 * use it as storage. When suggest is called, the inherited chest suggestions come first, then a
 * reach check, and then exactly one of "Enter" or "Leave" is added depending on whether the actor
 * is already inside this cage. The add and suggest methods each wrap an enter or leave action with
 * its parser helper, this cage's name and a button label.
 */
package jalsarex.model.items.mech;

import jalsarex.Debug;
import jalsarex.model.GameBase;
import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionEnterContainer;
import jalsarex.model.act.ActionIf;
import jalsarex.model.act.ActionLeaveContainer;
import jalsarex.model.act.ActionUser;
import jalsarex.model.chars.Actor;
import jalsarex.parser.helper.EnterHelper;
import jalsarex.parser.helper.LeaveHelper;

import java.util.List;

/**
 * Cage: like a chest but with different room/player
 * entry and exit actions.
 */
public class Cage extends Chest
{

  /**
   * Create empty.
   */
  public Cage()
  {
    // Both constructors set the same two inherited flags, so a cage made either way behaves alike.
    staticM = true;
    transparentM = true;
  }

  /**
   * Create with the space.
   *
   * @param space game space
   */
  public Cage( GameSpace space )
  {
    super( space );
    staticM = true;
    transparentM = true;
  }

  /* (non-Javadoc)
   * @see jalsarex.model.items.Item#suggest(jalsarex.model.chars.Actor, java.util.List, java.util.List)
   */
  @Override
  public void suggest( Actor actor, List<ActionUser> list, List<GameBase> processed )
  {
    if ( Debug.isOnFor( this ) )
      Debug.debug( this, "[Cage]suggest(" + actor.debugId() + ", list, processed)" );

    // Inherited chest suggestions are added first and are kept even when the actor turns out to be
    // out of reach below.
    super.suggest( actor, list, processed );

    // An actor who could not touch the cage gets neither enter nor leave, but the chest
    // suggestions already added remain in the list.
    if ( !actor.couldTouch( this ) )
    {
      Debug.debug( this, "suggest: actor cannot reach cage." );
      return;
    }

    // Only one of the two is ever offered: an actor inside gets "Leave", anyone else within reach
    // gets "Enter".
    if ( actor.isIn( this ) )
      suggestExit( list, actor );
    else
      suggestEnter( list, actor );
  }

  protected void addActEnter( List<ActionUser> actions, Actor actor )
  {
    ActionIf action = new ActionEnterContainer( actor, this );

    ActionUser suggestion = new ActionUser( action, EnterHelper.instanceC );
    suggestion.setName( getName() );
    suggestion.setButName( "Enter" );
    actions.add( suggestion );
  }

  protected void addActExit( List<ActionUser> actions, Actor actor )
  {
    ActionIf action = new ActionLeaveContainer( actor, this );

    ActionUser suggestion = new ActionUser( action, LeaveHelper.instanceC );
    suggestion.setName( getName() );
    suggestion.setButName( "Leave" );
    actions.add( suggestion );
  }

  public void suggestEnter( List<ActionUser> list, Actor actor )
  {
    addActEnter( list, actor );
  }

  public void suggestExit( List<ActionUser> list, Actor actor )
  {
    addActExit( list, actor );
  }

}
