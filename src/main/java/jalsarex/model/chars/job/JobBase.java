/*
 * Base of an NPC job: the actor it runs for, its priority, whether it steps every minute
 * (accurate mode), a watchdog of minutes since its last tick, and catch-up while the player is
 * away. abort warns and throws; JobList drops the job.
 */
package jalsarex.model.chars.job;

import jalsarex.Debug;
import jalsarex.Mediator;
import jalsarex.model.GameBase;
import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionIf;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.Animal;
import jalsarex.model.chars.Person;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.MsgList;

/**
 * NPC job.
 */
public abstract class JobBase
   extends GameBase
{
   public JobBase()
   {
   }

   public JobBase( final GameSpace space )
   {
      super( space );
   }

   /** Set up the job's state. */
   public abstract void init();

   /** Do the job's work for a minute. */
   protected abstract void step( MsgList msgs );

   /** A minute between steps; nothing here. */
   protected void nonStep( final MsgList msgs )
   {
   }

   /** Start the job for the actor. */
   public void start( final Actor actor, final MsgList msgs )
   {
      if( Debug.isOnFor( this ) ) Debug.debug( this, "start(" + actor.debugId() + ", msgs)" );

      meM = actor;
      if( spaceM == null ) spaceM = actor.getSpace();
      tick();
      init();
   }

   public void stop()
   {
      meM = null;
   }

   public int getPriority()
   {
      return 100;
   }

   public boolean isAccurateMode()
   {
      return accurateModeM;
   }

   public void setAccurateMode( final boolean accurate )
   {
      accurateModeM = accurate;
   }

   /** Restart the watchdog. */
   public void tick()
   {
      idleMinsM = 0;
   }

   /** Restart the watchdog during catch-up. */
   public void tickCatchup( final Actor actor )
   {
      tick();
   }

   /** Watchdog: no tick for too long; here it just ticks. */
   protected void wdTimeout( final int mins, final long time, final MsgList msgs )
   {
      tick();
   }

   /** Catch up while the player was away; here the current job is started. */
   public void catchupJob( final long from, final long to, final Actor actor, final boolean started )
   {
      if( started ) start( actor, null );
   }

   public Actor getMe()
   {
      return meM;
   }

   public Person getPerson()
   {
      return meM instanceof Person ? (Person)meM : null;
   }

   public Animal getAnimal()
   {
      return meM instanceof Animal ? (Animal)meM : null;
   }

   public GameBase lookupId( final String id )
   {
      return lookup( id );
   }

   public void queue( final ActionIf action )
   {
      getSpace().queue( action );
   }

   /** Queue the action and run the queue now. */
   public void queueRun( final ActionIf action )
   {
      queue( action );
      getSpace().runActionQueue();
   }

   /** Move the actor straight to the location. */
   public void teleportTo( final Location loc )
   {
      final Location old = meM.getLocation();
      if( old != null ) old.remove( meM );
      loc.add( meM );
   }

   /** Warn and give the job up. */
   public void abort( final String why )
   {
      Mediator.instance().warn( why );
      throw new IllegalStateException( why );
   }

   /** Stop, and no longer be the actor's current job. */
   public void yieldStop()
   {
      meM.getJobs().setCurrent( null, null );
   }

   /** The actor the job runs for. */
   protected Actor meM;

   /** Minutes since the last tick. */
   int idleMinsM;

   private boolean accurateModeM;
}
