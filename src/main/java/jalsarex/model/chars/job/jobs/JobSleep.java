/*
 * Moves an NPC to its bed location, puts it to sleep in a bed or on the floor, and keeps it there,
 * and it can also fast-forward that result during catch-up. init picks INIT when a bed location is
 * set, otherwise SEARCH. INIT and HOME both run doTravel, which owns a JobPartTravelTo and moves
 * on to ATBED when it arrives or to SEARCH when it fails. SEARCH and ATBED queue a sleep action
 * where the actor is and enter SLEEP. SLEEP falls back to ATBED whenever the person is awake. stop
 * queues a wake action if the actor is asleep.
 */
package jalsarex.model.chars.job.jobs;

import jalsarex.Debug;
import jalsarex.model.GameDateTime;
import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionSleepFloor;
import jalsarex.model.act.ActionSleepInBed;
import jalsarex.model.act.ActionWakeStand;
import jalsarex.model.chars.ActStateEn;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.Animal;
import jalsarex.model.chars.Person;
import jalsarex.model.chars.PoseEn;
import jalsarex.model.chars.body.BodyMath;
import jalsarex.model.chars.job.JobBase;
import jalsarex.model.chars.job.part.JobPartTravelTo;
import jalsarex.model.items.furniture.Bed;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.MsgList;

/**
 * NPC can travel home and then sleep.
 */
public class JobSleep
   extends JobBase
{
   /**
    * Step possible NPC states.
    */
   private enum StateEn
   {
      /** search or relocate to preferred sleep area */
      INIT,
      /** before sleeping, travel to sleep area */
      HOME,
      /** looking for nearby sleep area */
      SEARCH,

      /** at sleeping area, make choice sleep or give up */
      ATBED,

      /** unable to sleep */
      FAIL,

      /** executed sleeping action */
      SLEEP
   };

   /**
    * Main constructor.
    * @param space game space
    */
   public JobSleep( final GameSpace space )
   {
      super( space );
   }

   @Override
   public void init()
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "init()" );

      stateM = StateEn.INIT;
      // Without a bed location there is nothing to travel to, so travel is skipped.
      if( myBedLocM == null ) stateM = StateEn.SEARCH;

      travelJobM = null;
   }

   /**
    * Step according to current state.
    * @param msgs message list
    */
   @Override
   protected void step( final MsgList msgs )
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "step(msgs) " + stateM.name() );

      switch( stateM )
      {
         case INIT:
            initStep( msgs );
            // Every state ticks after its work; SLEEP ticks inside stepSleep.
            tick();
            break;

         case HOME:
            // go home and sleep
            doTravel( msgs );
            tick();
            break;

         case SEARCH:
         case ATBED:
            doTrySleep( msgs );
            tick();
            break;

         case SLEEP:
            // still sleeping?
            stepSleep( msgs );
            break;

         case FAIL:
            // do nothing
            tick();
            break;

         default:
            break;
      }

      if( Debug.isOnFor( this ) ) Debug.debug( this, "step: " + stateM.name() );
   }

   @Override
   public void catchupJob( final long from, final long to,
                           final Actor actor, final boolean started )
   {
      final GameDateTime gdt = actor.getSpace().getDateTime();
      if( Debug.isOnFor( this ) )
         Debug.debug( this, "catchupJob(" + gdt.getDateStr( from ) + ", " +
                            gdt.getDateStr( to ) + ", " + actor.debugId() +
                            ", started=" + started + ')' );

      tickCatchup( actor );

      // Only Animal actors are healed or moved; for other actors catch-up just advances the tick.
      if( actor instanceof Animal )
      {
         final Animal me = (Animal)actor;

         // A start time of zero heals fully. Otherwise the actor gains one hp per sleepSpecies()
         // minutes of the span: 960 minutes at the default 480 gives 2 hp.
         if( from == 0 )
            me.getStats().healAll();
         else
            heal( GameDateTime.minDiffRnd( from, to ) );

         if( started )
         {
            start( me, null );
            if( Debug.isOnFor( this ) )
               Debug.debug( this, "catchupJob: started state=" + stateM );

            if( myBedLocM != null )
            {
               // The actor is teleported instead of travelling, so the caught-up state looks as if
               // it had already arrived.
               teleportTo( myBedLocM );
               stateM = StateEn.ATBED;
               if( Debug.isOnFor( this ) )
                  Debug.debug( this, "catchupJob: moved state=" + stateM );

               if( myBedM != null )
               {
                  // sleeps in bed
                  me.setPose( PoseEn.LIE );
                  // The actor lies in the bed's cover, is marked asleep, and gets one more
                  // sleepSpecies() worth of healing: heal(480) gives 1 hp by default.
                  me.setContainer( myBedM.getCover() );
                  actor.setState( ActStateEn.ASLEEP );
                  heal( sleepSpecies() );

                  stateM = StateEn.SLEEP;
                  if( Debug.isOnFor( this ) )
                     Debug.debug( this, "catchupJob: sleeping state=" + stateM );
               }
            }
         }
      }
   }

   @Override
   public void stop()
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "stop()" );

      // A sleeping actor is woken before the job ends, so it is not left asleep under no job.
      if( !meM.isAwake() ) wake();
      travelJobM = null;

      super.stop();
   }

   public Bed getBed()
   {
      return myBedM;
   }

   public Location getLoc()
   {
      return myBedLocM;
   }

   public void setBed( final Bed bed )
   {
      myBedM = bed;
   }

   public void setBed( final String bedId )
   {
      // An id that resolves to nothing leaves the previous bed in place.
      final Bed bed = (Bed)lookupId( bedId );
      if( bed != null )
      {
         myBedM = bed;
      }
   }

   public void setLoc( final Location loc )
   {
      myBedLocM = loc;
   }

   public void setLoc( final String locId )
   {
      final Location loc = (Location)lookupId( locId );
      if( loc != null )
      {
         myBedLocM = loc;
      }
   }

   /**
    * Test if NPC is awake and return to bed state if so.
    * @param msgs message list
    */
   private void stepSleep( final MsgList msgs )
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "stepSleep(msgs)" );

      final Animal me = getAnimal();
      // A woken person goes back to ATBED, so the next step queues sleep again.
      if( me.isAwake() ) stateM = StateEn.ATBED;

      tick();
   }

   private void doTravel( final MsgList msgs )
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "doTravel(msgs)" );

      // The part is built lazily and the state is forced to HOME, so INIT becomes HOME after its
      // first step.
      if( travelJobM == null )
      {
         travelJobM = new JobPartTravelTo( this );
         travelJobM.setLocation( myBedLocM );
         travelJobM.start();
         stateM = StateEn.HOME;
      }

      if( travelJobM.isDone() )
      {
         travelJobM = null;
         stateM = StateEn.ATBED;
      }
      else if( travelJobM.isFailed() )
      {
         stateM = StateEn.SEARCH;
      }
      else
      {
         travelJobM.step( msgs );
      }
   }

   private void doTrySleep( final MsgList msgs )

   {
      if( Debug.isOnFor( this ) )
         Debug.debug( this, "doTrySleep(msgs) loc=" + debugId( myBedLocM ) +
                            " bed=" + debugId( myBedM ) );

      final Person me = getPerson();

      // A non-Person goes to FAIL, which only ticks from then on. A person sleeps in myBedM only
      // when it is set and the person's location has it; otherwise the person sleeps on the floor
      // where it is.
      if( me == null )
      {
         // not a Person
         stateM = StateEn.FAIL;
      }
      else if( myBedM == null || !me.getLocation().has( myBedM ) )
      {
         // sleep on floor
         queue( new ActionSleepFloor( me ) );
         stateM = StateEn.SLEEP;
      }
      else
      {
         // sleep on bed
         queue( new ActionSleepInBed( me, myBedM ) );
         stateM = StateEn.SLEEP;
      }
   }

   private void initStep( final MsgList msgs )
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "initStep(msgs)" );

      // same as HOME state
      doTravel( msgs );
   }

   /**
    * Heal NPC by number of minutes
    * @param mins minutes slept
    */
   protected void heal( final int mins )
   {
      final Animal me = getAnimal();
      if( me != null )
      {
         // intDiv gives the hp count as the quotient of minutes over minutes-per-hp, e.g. 960/480
         // = 2.
         final int hp = BodyMath.intDiv( mins, sleepSpecies() ); // one hp per sleepSpecies() minutes
         me.getStats().heal( hp );
      }
   }

   /**
    * Wake-up NPC
    */
   private void wake()
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "wake()" );

      queue( new ActionWakeStand( meM ) );

      //TODO:finish?
   }

   /**
    * Minutes of sleep required to heal 1 hp. Default = 8 hours.
    * @return minutes per hp
    */
   protected int sleepSpecies()
   {
      // 480 minutes is eight hours; subclasses can change the healing rate by overriding this.
      return 480;
   }

   private StateEn stateM;
   private Bed myBedM;
   private Location myBedLocM;
   private JobPartTravelTo travelJobM;

   private static final long serialVersionUID = 2015030201L;
}
// end file JobSleep.java
