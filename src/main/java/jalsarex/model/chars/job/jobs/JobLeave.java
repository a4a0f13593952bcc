/*
 * Walks an active NPC to a hiding location and then takes it out of play once the player can no
 * longer see it. step runs a three-state machine. Init moves to LeaveTravel unless a talk pause
 * holds it there. LeaveTravel drives a JobPartTravelTo toward hideLocM. LeaveLoc waits while the
 * actor is visible, then clears the actor's current job and either junks the actor or sends it to
 * the oubliette location. A watchdog timeout stops and restarts the whole job for the same actor.
 */
package jalsarex.model.chars.job.jobs;

import jalsarex.Debug;
import jalsarex.model.GameDateTime;
import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionGoTo;
import jalsarex.model.act.ActionWait;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.job.JobBaseSugg;
import jalsarex.model.chars.job.JobList;
import jalsarex.model.chars.job.part.JobPartTravelTo;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.MsgList;

/**
 * NPC leaves area, to alternate hiding place if warranted.
 */
public class JobLeave
   extends JobBaseSugg
{
   /** main constructor */
   public JobLeave( final GameSpace space )
   {
      super( space );
      // Accurate mode is read in stepLeaveLoc to decide whether a move to the oubliette runs the
      // action queue at once.
      setAccurateMode( true );
   }

   @Override
   public int getPriority()
   {
      // activeM starts false, so the job reports zero priority until setActive(true), and it
      // returns to zero after stepLeaveLoc removes the actor.
      if( !activeM ) return 0;
      return super.getPriority();
   }

   @Override
   public void init()
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "init()" );

      stateM = StateEn.Init;
   }

   /**
    * Step according to current state.
    * @param msgs message list
    */
   @Override
   protected void step( final MsgList msgs )
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "step(msgs) " + stateM.name() );

      initSuggestor();

      switch( stateM )
      {
         case Init:
            stepInit( msgs );
            break;

         case LeaveTravel:
            stepLeaveTravel( msgs );
            break;

         case LeaveLoc:
            stepLeaveLoc( msgs );
            break;

         default:
            if( Debug.isOnFor( this ) )
               Debug.debug( this, "step in unimplemented state: " + stateM.name() );
      }

      if( Debug.isOnFor( this ) ) Debug.debug( this, "step done state now: " + stateM.name() );
   }

   @Override
   public void stop()
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "stop()" );

      // Dropping the travel part makes the next LeaveTravel step build a fresh one rather than
      // reuse a finished or failed route.
      travelJobM = null;

      super.stop();
   }

   @Override
   protected void wdTimeout( final int mins, final long time,
                             final MsgList msgs )
   {
      final GameDateTime gdt = getSpace().getDateTime();
      if( Debug.isOnFor( this ) )
         Debug.debug( this, "wdTimeout(" + mins + ", " +
                            gdt.getDateStr( time ) + ", msgs) " + meM.debugId() +
                            " state=" + stateM );

      //TODO: check if state is required
      final Actor me = meM;

      // meM is held in a local before stop() so that start() is given the same actor the job had
      // when the watchdog fired.
      this.stop();
      this.start( me, msgs );
   }

   /**
    * Current location which NPC will hide.
    * @return hiding place or null if none set
    */
   public Location getHideLoc()
   {
      return hideLocM;
   }

   public boolean isActive()
   {
      return activeM;
   }

   public void setActive( final boolean active )
   {
      activeM = active;
   }

   public void setHideLoc( final Location loc )
   {
      hideLocM = loc;
   }

   public void setHideLoc( final String id )
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "setHideLoc(\"" + id + "\")" );

      final Location loc = (Location)lookupId( id );
      if( loc != null )
      {
         hideLocM = loc;
      }
   }

   public void setOubliette( final String id )
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "setOubliette(\"" + id + "\")" );

      final Location loc = (Location)lookupId( id );
      if( loc != null )
      {
         oublietteM = loc;
      }
   }

   /**
    * Prepare travel to hiding place unless paused by talk.
    * @param msgs message list
    */
   private void stepInit( final MsgList msgs )
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "initStep(msgs)" );

      // During a talk pause the state stays Init, so the next step tries again.
      if( !isTalkPause() )
      {
         stateM = StateEn.LeaveTravel;
      }

      // The travel part is cleared here too, because a failed trip returns to Init, and
      // LeaveTravel must then start a new route.
      travelJobM = null;

      tick();
   }

   private void stepLeaveTravel( final MsgList msgs )
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "stepLeaveTravel(msgs)" );

      // A new part is created, started and then checked and stepped within this same call.
      if( travelJobM == null )
      {
         travelJobM = new JobPartTravelTo( this );
         travelJobM.setLocation( hideLocM );
         travelJobM.start();
         stateM = StateEn.LeaveTravel;

         tick();
      }

      if( travelJobM.isDone() )
      {
         travelJobM = null;
         stateM = StateEn.LeaveLoc;
         tick();
      }
      else if( travelJobM.isFailed() )
      {
         // Failure sends the job back to Init, which discards the part, so the trip is retried
         // from the start with no limit on attempts.
         stateM = StateEn.Init;
      }
      else
      {
         travelJobM.step( msgs );
      }
   }

   private void stepLeaveLoc( final MsgList msgs )
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "stepLeaveLoc(msgs)" );

      // The actor never vanishes in view: while visible it queues a 30-unit wait and retries on
      // the next step.
      if( getSpace().playerCanSee( meM ) )
      {
         queueRun( new ActionWait( meM, 30 ) );
         tick();
      }
      else
      {
         if( Debug.isOnFor( this ) ) Debug.debug( this, "stepLeaveLoc: removing" );

         final JobList jobs = meM.getJobs();
         final Actor me = meM;

         // The job list is unlocked only long enough to clear the current job, then locked again;
         // only the oubliette branch unlocks it afterwards.
         jobs.setLock( false );
         jobs.setCurrent( null, msgs );
         jobs.setLock( true );

         if( Debug.isOnFor( this ) ) Debug.debug( this, "stepLeaveLoc: lock job null done" );

         if( oublietteM == null )
         {
            // completely remove actor
            me.setJunk( true );
            // With no oubliette the actor is marked junk and removal from its location is
            // deferred.
            me.getLocation().removeLater( me );
         }
         else
         {
            final GameSpace space = me.getSpace();
            space.queue( new ActionGoTo( me, oublietteM ) );

            if( isAccurateMode() ) space.runActionQueue();
            jobs.setLock( false );
         }
         // Clearing the flag drops getPriority to zero for later scheduling.
         activeM = false;
      }
   }

   enum StateEn
         {
            Init, LeaveTravel, LeaveLoc
         }

   private StateEn stateM;
   private Location hideLocM, oublietteM;
   private boolean activeM;
   private JobPartTravelTo travelJobM;

   private static final long serialVersionUID = 2019111901L;
} // end class JobLeave
// end file JobLeave.java
