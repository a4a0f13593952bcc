/*
 * An actor's jobs. Each minute, unless locked, the job of highest priority above 0 becomes
 * current; it steps in accurate mode or every fifth minute, and a job that has not ticked for an
 * hour gets its watchdog timeout.
 */
package jalsarex.model.chars.job;

import jalsarex.Debug;
import jalsarex.model.chars.Actor;
import jalsarex.model.msg.MsgList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Job list.
 */
public class JobList
   implements Serializable
{
   public JobList( final Actor actor )
   {
      actorM = actor;
   }

   public void add( final JobBase job )
   {
      jobsM.add( job );
   }

   public JobBase getCurrent()
   {
      return currentM;
   }

   /** Stop the current job and start the new one; ignored while locked. */
   public void setCurrent( final JobBase job, final MsgList msgs )
   {
      if( lockM ) return;
      if( currentM != null ) currentM.stop();
      currentM = job;
      if( job != null ) job.start( actorM, msgs );
   }

   public void setLock( final boolean lock )
   {
      lockM = lock;
   }

   /** Run a minute of the jobs. */
   public void step( final MsgList msgs )
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "step(msgs) " + actorM.debugId() );

      try
      {
         if( !lockM )
         {
            JobBase best = null;
            for( JobBase each : jobsM )
               if( each.getPriority() > 0 && ( best == null || each.getPriority() > best.getPriority() ) )
                  best = each;
            if( best != currentM ) setCurrent( best, msgs );
         }
         if( currentM == null ) return;

         if( currentM.isAccurateMode() || minuteM++ % 5 == 0 ) currentM.step( msgs );
         else currentM.nonStep( msgs );

         if( currentM != null && ++currentM.idleMinsM >= 60 )
            currentM.wdTimeout( currentM.idleMinsM, actorM.getSpace().getDateTime().getTime(), msgs );
      }
      catch( IllegalStateException e )
      {
         jobsM.remove( currentM );
         currentM = null;
      }
   }

   /** Catch every job up; started is true for the current one. */
   public void catchup( final long from, final long to, final Actor actor )
   {
      for( JobBase job : new ArrayList<>( jobsM ) )
         job.catchupJob( from, to, actor, job == currentM );
   }

   private final Actor actorM;
   private final List<JobBase> jobsM = new ArrayList<>();
   private JobBase currentM;
   private boolean lockM;
   private int minuteM;
}
