/*
 * Keeps an NPC trading at a location. Each step picks among chatting, looking at actors and a
 * trade marker, and picking the marker produces a stepwise trade message. init resets the trade
 * step and starts a travel part if the actor is elsewhere. Both step and nonStep drive that part
 * first and give up the job if it fails. In step, choosing the marker emits a MsgTrade when the
 * player can see the actor and advances the step through the TextGenTradeIf delegate, which must
 * be set first. nonStep offers only say suggestions and queues whatever it picks.
 */
package jalsarex.model.chars.job.jobs;

import jalsarex.Debug;
import jalsarex.Mediator;
import jalsarex.model.GameBase;
import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionIf;
import jalsarex.model.act.ActionMarker;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.job.JobBaseSugg;
import jalsarex.model.chars.job.part.JobPartTravelTo;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.MsgList;
import jalsarex.model.msg.jobs.MsgTrade;
import jalsarex.text.job.TextGenTradeIf;
import jalsarex.util.ReflectUtil;

/**
 * NPC tries to trade, must be at location.
 */
public class JobTrade
   extends JobBaseSugg
{
   public JobTrade()
   {
      // Every constructor turns accurate mode off.
      setAccurateMode( false );
   }

   /**
    * Constructor.
    * @param space game space
    */
   public JobTrade( final GameSpace space )
   {
      super( space );
      setAccurateMode( false );
   }

   /**
    * Constructor allowing for text specification.
    * @param space game space
    * @param trade text generation
    */
   public JobTrade( final GameSpace space, final TextGenTradeIf trade )
   {
      super( space );
      setAccurateMode( false );

      textGenM = trade;
   }

   @Override
   public void init()
   {
      stepM = 0;

      // A null locM means the actor trades wherever it already stands.
      if( locM != null && getMe().getLocation() != locM )
      {
         travelTo( locM );
      }
   }

   /**
    * Chooses and executes action
    * @param msgs message list
    */
   @Override
   protected void step( final MsgList msgs )
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "step(msgs) " + stepM );

      // stepTrade and nextStep both rely on the text generator, so a job without one is aborted
      // here.
      if( textGenM == null )
         abort( "No text generator set for " + debugId() + " of " + meM.debugId() );

      if( travelJobM != null )
      {
         if( !travelJobM.isDone() )
         {
            // While the trip is running no trade choice is made; a failed trip yields the job.
            if( travelJobM.isFailed() )
               yieldStop();
            else
               travelJobM.step( msgs );

            return;
         }

         // A finished part is dropped, and trading begins in this same step.
         travelJobM = null;
      }

      suggestAll();

      tryNpcSay( sayPriorityM, sayWeightM );
      tryLookActor( 500, lookWeightM );

      // The trade marker competes at priority 500 with weight 1000, against say at 500/500 and
      // look at 500/100 by default.
      addChoice( ActionMarker.instanceC, 500, 1000 ); //TODO hard coded priority

      final ActionIf choice = actChoose( 100 ); //TODO hard coded lucky

      if( Debug.isOnFor( this ) ) Debug.debug( this, "step: choice " + choice );

      // Choices are cleared after each pick, so every step rebuilds them from scratch.
      clearChoices();

      if( choice instanceof ActionMarker )
      {
         stepTrade( msgs );

         // stepTrade builds its message from the old step value; only after that does the
         // generator pick the next one.
         stepM = textGenM.nextStep( stepM, getMe() );
      }
      else
      {
         queueRun( choice );
      }
   }

   @Override
   protected void nonStep( final MsgList msgs )
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "nonStep(msgs) " + stepM );

      if( travelJobM != null )
      {
         if( !travelJobM.isDone() )
         {
            if( travelJobM.isFailed() )
               yieldStop();
            else
               travelJobM.step( msgs );

            return;
         }

         travelJobM = null;
      }

      suggestAll();

      tryNpcSay( sayPriorityM, sayWeightM );

      final ActionIf choice = actChoose();

      if( Debug.isOnFor( this ) ) Debug.debug( this, "nonStep: choice " + choice );

      clearSugg();

      // When nothing is chosen, this non-step does nothing.
      if( choice != null ) queueRun( choice );
   }

   @Override
   public void stop()
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "stop()" );

      travelJobM = null;
      super.stop();
   }

   public Location getLocation()
   {
      return locM;
   }

   public int getLookWeight()
   {
      return lookWeightM;
   }

   public int getSayPriority()
   {
      return sayPriorityM;
   }

   public int getSayWeight()
   {
      return sayWeightM;
   }

   public int getTradeStep()
   {
      return stepM;
   }

   public void setLocation( final Location loc )
   {
      locM = loc;
   }

   public void setLocation( final String locId )
   {
      // A null or empty id clears the location. An unknown id, or one that is not a Location, only
      // warns and keeps the previous value.
      if( locId == null || locId.isEmpty() ) locM = null;
      else
      {
         final GameBase base = getSpace().getIdMap().get( locId );
         if( base != null && base instanceof Location )
            setLocation( (Location)base );
         else
            Mediator.instance().warn( "Invalid location in " + debugId() +
                                      ".setLocation(\"" + locId + "\")" );
      }
   }

   public void setLookWeight( final int weight )
   {
      lookWeightM = weight;
   }

   public void setSayPriority( final int priority )
   {
      sayPriorityM = priority;
   }

   public void setSayWeight( final int weight )
   {
      sayWeightM = weight;
   }

   public void setTextGen( final TextGenTradeIf textGen )
   {
      textGenM = textGen;
   }

   public void setTextGen( final String classname )
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "setTextGen(\"" + classname + "\")" );

      final ReflectUtil refl = ReflectUtil.errThrowC;
      // A shared static instanceC is tried first, with a default-constructed instance as the
      // fallback.
      Object result = refl.getStaticField( classname, "instanceC", false );
      // fall back to default constructor if no static instance
      if( result == null )
         result = refl.instance( classname );

      // Each failure only warns, leaving the current generator unchanged.
      if( result == null )
      {
         final String msg = "In " + debugId() + ".setTextGen(\"" + classname +
                            "\") could not find static instanceC or default constructor.";
         Mediator.instance().warn( msg );
      }
      else if( !(result instanceof TextGenTradeIf) )
      {
         final String msg = "In " + debugId() + ".setTextGen(\"" + classname +
                            "\") instance does not implement TextGenTradeIf.";
         Mediator.instance().warn( msg );
      }
      else
      {
         setTextGen( (TextGenTradeIf)result );
      }
   }

   /**
    * Show trade message if player can see the actor.
    * @param msgs message list
    */
   protected void stepTrade( final MsgList msgs )
   {
      final Actor actor = getMe();
      final GameSpace space = getSpace();

      if( Debug.isOnFor( this ) )
         Debug.debug( this, "stepTrade(msgs) step=" + stepM + ", for " +
                            actor.debugId() );

      // The message is shown only when the actor is visible, but the job ticks either way.
      if( space.playerCanSee( actor ) )
      {
         final MsgTrade msg = new MsgTrade( actor, stepM, textGenM );
         msgs.add( msg );
      }

      tick();
   }

   /**
    * Start travel part job to location.
    * @param loc destination
    */
   protected void travelTo( final Location loc )
   {
      // Any existing travel part is replaced; step and nonStep drive it until it is done or has
      // failed.
      travelJobM = new JobPartTravelTo( this );
      travelJobM.setLocation( loc );
      travelJobM.start();
   }

   /** start location or null for current location */
   private Location locM;
   /** text generation delegate */
   private TextGenTradeIf textGenM;
   /** weight for look action */
   private int lookWeightM = 100;
   /** priority for say action */
   private int sayPriorityM = 500;
   /** weight for say action */
   private int sayWeightM = 500;

   /** current trade step to determine message */
   private int stepM;
   /** optional job for travel to location */
   private JobPartTravelTo travelJobM;
}
// end file JobTrade.java
