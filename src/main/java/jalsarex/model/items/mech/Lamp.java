/*
 * Lamp models a switchable light whose on state is simply its light-source flag and whose life is
 * a budget of minutes. Switching on is refused once usedMinsM has reached lifeMinsM. Time passes
 * through either catchup, which silently burns minutes and switches off when the budget runs out,
 * or elapse, which does the same but also queues messages. Those messages are a death notice, a
 * "dark now" line when the player's location loses all light, and a single dimming warning while
 * an actor holds it. suggest offers whichever of switch on or switch off fits the current state.
 */
package jalsarex.model.items.mech;

import jalsarex.Debug;
import jalsarex.model.GameBase;
import jalsarex.model.GameDateTime;
import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionIf;
import jalsarex.model.act.ActionTurnOffLamp;
import jalsarex.model.act.ActionTurnOnLamp;
import jalsarex.model.act.ActionUser;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.IntelPerson;
import jalsarex.model.items.Container;
import jalsarex.model.items.Item;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.Msg;
import jalsarex.model.msg.MsgIf;
import jalsarex.model.msg.MsgInfoGeneric;
import jalsarex.model.msg.MsgList;
import jalsarex.model.msg.mech.MsgLampDead;
import jalsarex.model.msg.mech.MsgLampDeadActor;
import jalsarex.model.time.TimeCatchIf;
import jalsarex.parser.helper.SwitchOffHelper;
import jalsarex.parser.helper.SwitchOnHelper;

import java.io.Serializable;
import java.util.List;

/**
 * Lamp: light source that effects visibility, has life, can be switched
 * on and off.
 */
public class Lamp extends Item implements OnOffIf,
    TimeCatchIf, Serializable
{
  public Lamp()
  {
  }

  public Lamp( GameSpace space )
  {
    super( space );
  }

  /**
   * Turn lamp on.
   *
   * @return true on success (light source), false if life used up.
   */
  public boolean turnOn()
  {
    // A spent lamp cannot be relit, e.g. life 60 and used 60 refuses; at used 59 it turns on even
    // though only one minute remains.
    if ( usedMinsM >= lifeMinsM )
      return false;

    setLightSource( true );
    return true;
  }

  /**
   * Turn lamp off.
   *
   * @return true on success (no longer a light source)
   */
  public boolean turnOff()
  {
    setLightSource( false );
    return true;
  }

  /* (non-Javadoc)
   * @see jalsarex.model.time.TimeCatchIf#catchup(long, long)
   */
  public void catchup( long from, long to )
  {
    // Nothing burns while the lamp is off, and a zero start time is treated as having no earlier
    // time to catch up from.
    if ( !isOn() || from == 0 )
      return;

    int mins = GameDateTime.minDiffAbs( from, to );
    useMins( mins );

    // getRemainMins clamps at zero, so this test catches the exact moment the budget is exhausted.
    if ( getRemainMins() == 0 )
      turnOff();
  }

  /**
   * Use up lamp life, reporting when it dies or dims.
   */
  public void elapse( int mins, long time, Container parent, MsgList msgs )
  {
    if ( Debug.isOnFor( this ) )
      Debug.debug( this, "elapse(" + mins + ", " + getSpace().getDateTime().getDateStr( time ) +
          ", " + parent.debugId() + ", msgs) for " + debugId() );

    if ( !isOn() )
      return;

    GameSpace space = getSpace();
    // Visibility is sampled before the lamp is used up or switched off, so the messages are judged
    // by what the player could see while it was still lit.
    boolean vis = space.playerCanSee( this );

    useMins( mins );
    int remain = getRemainMins();

    if ( remain == 0 )
    {
      // When an actor holds the lamp, the actor-specific message is also propagated through the
      // actor's container, whether or not the player can see it.
      if ( parent instanceof Actor )
      {
        Actor holder = (Actor) parent;
        MsgIf msg = new MsgLampDeadActor( holder, this );

        if ( vis )
          msgs.add( msg );

        holder.getContainer().eventPropogate( msg, msgs );
      }
      else
      {
        MsgIf msg = new MsgLampDead( this );

        if ( vis )
          msgs.add( msg );
      }

      // Switching off happens after the death messages are built, so they describe the lamp as it
      // was when it died.
      turnOff();

      if ( vis )
      {
        IntelPerson player = space.getPlayer();
        Location loc = player.getLocation();

        // Checked after turnOff, so the location counts as dark only if no other light source
        // remains there.
        if ( !loc.hasLightSource() )
          msgs.add( new MsgInfoGeneric( "It's dark now." ) );
      }
    }
    else if ( !warnedM && (remain < warnMinsM) && (parent instanceof Actor) )
    {
      Actor holder = (Actor) parent;
      Msg msg = new MsgInfoGeneric( "{setsubj,$0}{posadjname}{noA}{subj,$1}dims.", holder, this );

      // A configured warning pattern replaces the default one, but the subject arguments (actor,
      // lamp) stay the same.
      if ( warnPatternM != null )
        msg.setPattern( warnPatternM );

      if ( vis )
        msgs.add( msg );

      warnedM = true;
    }
  }

  /* (non-Javadoc)
   * @see jalsarex.model.items.Item#suggest(jalsarex.model.chars.Actor, java.util.List, java.util.List)
   */
  @Override
  public void suggest( Actor actor, List<ActionUser> list, List<GameBase> processed )
  {
    if ( Debug.isOnFor( this ) )
      Debug.debug( this, "suggest(" + actor.debugId() + ", list, processed)" );

    // A null or out-of-reach actor gets no switch suggestion, but the inherited suggestions below
    // are still added.
    if ( actor != null && actor.couldTouch( this ) )
    {
      if ( isOn() )
      {
        ActionIf action = new ActionTurnOffLamp( actor, this );
        ActionUser suggestion = new ActionUser( action, SwitchOffHelper.instanceC );
        suggestion.setName( getName() );
        suggestion.setButName( "Switch off" );
        list.add( suggestion );
      }
      else
      {
        ActionIf action = new ActionTurnOnLamp( actor, this );
        ActionUser suggestion = new ActionUser( action, SwitchOnHelper.instanceC );
        suggestion.setName( getName() );
        suggestion.setButName( "Switch on" );
        list.add( suggestion );
      }
    }

    super.suggest( actor, list, processed );
  }

  public int getLifeMins()
  {
    return lifeMinsM;
  }

  /* (non-Javadoc)
   * @see jalsarex.model.items.mech.OnOffIf#getOffFailPattern()
   */
  public String getOffFailPattern()
  {
    return offFailPatternM;
  }

  /* (non-Javadoc)
   * @see jalsarex.model.items.mech.OnOffIf#getOffPattern()
   */
  public String getOffPattern()
  {
    return offPatternM;
  }

  /* (non-Javadoc)
   * @see jalsarex.model.items.mech.OnOffIf#getOnFailPattern()
   */
  public String getOnFailPattern()
  {
    return onFailPatternM;
  }

  /* (non-Javadoc)
   * @see jalsarex.model.items.mech.OnOffIf#getOnPattern()
   */
  public String getOnPattern()
  {
    return onPatternM;
  }

  /**
   * Get mins that can still be on.
   *
   * @return remaining minutes, never negative
   */
  public int getRemainMins()
  {
    // Clamped so a life lowered below the minutes already used still reads as zero rather than
    // negative.
    return Math.max( 0, lifeMinsM - usedMinsM );
  }

  /**
   * Get used minutes.
   *
   * @return minutes so far used.
   */
  public int getUsedMins()
  {
    return usedMinsM;
  }

  /**
   * Test if on. Simply retrieves light source.
   *
   * @return true if on
   */
  public boolean isOn()
  {
    return isLightSource();
  }

  public void setLifeMins( int mins )
  {
    lifeMinsM = mins;
  }

  public void setOffFailPattern( String pattern )
  {
    offFailPatternM = pattern;
  }

  public void setOffPattern( String pattern )
  {
    offPatternM = pattern;
  }

  public void setOnFailPattern( String pattern )
  {
    onFailPatternM = pattern;
  }

  public void setOnPattern( String pattern )
  {
    onPatternM = pattern;
  }

  public void setWarnMins( int mins )
  {
    warnMinsM = mins;
  }

  /**
   * Use minutes.
   *
   * @param mins minutes used
   */
  private void useMins( int mins )
  {
    if ( Debug.isOnFor( this ) )
      Debug.debug( this, "useMins(" + mins + ") on " + debugId() );

    // Capped at the life, e.g. life 60, used 55, plus 10 stores 60, so used minutes never exceed
    // the life.
    usedMinsM = Math.min( lifeMinsM, usedMinsM + mins );
  }

  /**
   * Message patterns returned through the on/off interface; null means the lamp supplies none.
   */
  private String offFailPatternM;
  private String offPatternM;
  private String onFailPatternM;
  private String onPatternM;
  private String warnPatternM;
  /**
   * Total minutes of light; usedMinsM counts up towards it.
   */
  private int lifeMinsM;
  private int usedMinsM;
  /**
   * Remaining-minute threshold below which the single dimming warning is given.
   */
  private int warnMinsM;
  /**
   * Set once the dimming warning has been produced and never cleared in this class.
   */
  private boolean warnedM;
}
