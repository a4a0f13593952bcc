/*
 * Part of a job: walks its actor along the shortest route of exits to a location, one exit a step.
 */
package jalsarex.model.chars.job.part;

import jalsarex.model.act.ActionGoTo;
import jalsarex.model.chars.job.JobBase;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.MsgList;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Travel to a location.
 */
public class JobPartTravelTo
   implements Serializable
{
   public JobPartTravelTo( final JobBase job )
   {
      jobM = job;
   }

   public void setLocation( final Location loc )
   {
      locM = loc;
   }

   /** Find the shortest route through exits; fail when there is none. */
   public void start()
   {
      routeM.clear();
      final Location from = jobM.getMe().getLocation();
      final Map<Location, Location> prev = new HashMap<>();
      final ArrayDeque<Location> todo = new ArrayDeque<>();
      prev.put( from, from );
      todo.add( from );
      while( !todo.isEmpty() && !prev.containsKey( locM ) )
      {
         final Location loc = todo.poll();
         for( Location exit : loc.getExits() )
            if( prev.putIfAbsent( exit, loc ) == null ) todo.add( exit );
      }
      failedM = !prev.containsKey( locM );
      for( Location loc = locM; !failedM && loc != from; loc = prev.get( loc ) )
         routeM.addFirst( loc );
   }

   /** The actor is there. */
   public boolean isDone()
   {
      return locM != null && jobM.getMe().getLocation() == locM;
   }

   /** No route, or no location. */
   public boolean isFailed()
   {
      return failedM;
   }

   /** Move one exit along the route. */
   public void step( final MsgList msgs )
   {
      if( !routeM.isEmpty() ) jobM.queueRun( new ActionGoTo( jobM.getMe(), routeM.removeFirst() ) );
      jobM.tick();
   }

   private final JobBase jobM;
   private final LinkedList<Location> routeM = new LinkedList<>();
   private Location locM;
   private boolean failedM;
}
