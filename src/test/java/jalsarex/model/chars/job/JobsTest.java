/*
 * Runs the village's jobs over game time: Bob's trade lines, Gwen's and Kerry's sleep, Tom's
 * leaving, trade set-up errors, route finding, job selection and weighted action choice. Time
 * passes through useMins on the player. Messages build up in the shared MsgList, and text formats
 * all of them with the player as narrator.
 */
package jalsarex.model.chars.job;

import static org.junit.jupiter.api.Assertions.*;

import jalsarex.model.GameSpace;
import jalsarex.model.act.*;
import jalsarex.model.chars.*;
import jalsarex.model.chars.job.jobs.*;
import jalsarex.model.chars.job.part.*;
import jalsarex.model.items.furniture.Bed;
import jalsarex.model.items.mech.Lamp;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.*;
import jalsarex.text.util.TextBuilder;
import jalsarex.z.val1.village.Village;
import java.io.*;
import org.junit.jupiter.api.Test;

class JobsTest
{
   /**
    * A fresh village per test, with its opening already run in the constructor.
    */
   private final GameSpace space = Village.create();
   private final IntelPerson player = space.getPlayer();
   private final MsgList msgs = space.getMsgs();

   JobsTest()
   {
      space.runActionQueue();
   }

   /** Bob's trade lines come in turn, his talk between, while he is seen; none unseen. */
   @Test
   void bobTrades()
   {
      // Over 200 minutes in the square, Bob's three trade lines must appear in cycle order. next
      // holds the index expected after the last line seen, and it wraps from 2 to 0.
      go( "village.square" );
      pass( 200 );
      String[] lines = { "Fresh bread", "polishes", "arranges" };
      int next = 0;
      for( String line : text().split( "\n" ) )
         for( int i = 0; i < 3; i++ )
            if( line.contains( lines[i] ) )
            {
               assertEquals( next, i, line );
               next = ( i + 1 ) % 3;
            }
      // Talk lines and "now acquainted" come between trade lines.
      assertTrue( text().matches( "(?s).*Fine day.*now acquainted.*Try an.*Come back.*arranges.*" ) );
      // Once the player is in the hospital, 100 more minutes produce no line about Bob.
      go( "village.hospital" );
      msgs.clear();
      pass( 100 );
      assertFalse( text().contains( "Bob" ) );
   }

   /** Gwen is caught up asleep in bed, healed; stopped, she wakes; without the bed she sleeps
    *  on the floor; a catch-up from time 0 heals fully. */
   @Test
   void gwenGoesToBed()
   {
      Person gwen = get( "village.square.gwen" );
      Location cottage = get( "farm.cottage" );
      Bed bed = get( "farm.cottage.bed" );
      go( "village.square" );
      // After 9 damage and 960 minutes, Gwen is asleep in her bed's cover, and her hp is expected
      // to be 1 + 960 / 480 + 1 = 4.
      gwen.getStats().damage( 9 );
      pass( 960 );
      go( "farm.cottage" );
      assertFalse( gwen.isAwake() );
      assertSame( bed.getCover(), gwen.getContainer() );
      assertEquals( 1 + 960 / 480 + 1, gwen.getStats().getHp() );
      // Woken but still on her job, Gwen appears exactly once among the cottage's actors.
      gwen.setState( ActStateEn.AWAKE );
      pass( 10 );
      assertEquals( 1, java.util.Collections.frequency( cottage.itemsOfType( Actor.class ), gwen ) );
      // Clearing her current job and running the queue leaves her awake.
      gwen.getJobs().setCurrent( null, msgs );
      space.runActionQueue();
      assertTrue( gwen.isAwake() );
      // With the bed removed, her sleep job puts her to sleep on the cottage floor.
      cottage.remove( bed );
      pass( 10 );
      assertFalse( gwen.isAwake() );
      assertSame( cottage, gwen.getContainer() );
      // A catch-up from time 0 to 1 brings her hp to 10.
      gwen.getJobs().getCurrent().catchupJob( 0, 1, gwen, false );
      assertEquals( 10, gwen.getStats().getHp() );
   }

   /** With no way to her bed Kerry sleeps on the floor where she is; an animal caught up in a
    *  bed sleeps on. */
   @Test
   void sleepWithoutWayToBedOrAsAnimal()
   {
      Person kerry = get( "village.hospital.kerry" );
      // Kerry's sleep location is new and has no exits, so she sleeps where she is, in the
      // hospital.
      JobSleep sleep = new JobSleep( space );
      sleep.setLoc( new Location( space ) );
      sleep.setBed( new Bed( space ) );
      sleep.getLoc().add( sleep.getBed() );
      kerry.getJobs().add( sleep );
      pass( 10 );
      assertFalse( kerry.isAwake() );
      assertSame( get( "village.hospital" ), kerry.getContainer() );

      // The rat's job is caught up from 1 to 961 and then stepped; the rat ends asleep in the
      // cottage bed's cover.
      Animal rat = new Animal( space );
      this.<Location>get( "village.hospital" ).add( rat );
      JobSleep job = new JobSleep( space );
      job.setLoc( "val1.farm.cottage" );
      job.setBed( "val1.farm.cottage.bed" );
      rat.getJobs().add( job );
      rat.getJobs().setCurrent( job, msgs );
      rat.getJobs().catchup( 1, 961, rat );
      rat.getJobs().step( msgs );
      assertFalse( rat.isAwake() );
      assertSame( this.<Bed>get( "farm.cottage.bed" ).getCover(), rat.getContainer() );
   }

   /** Tom waits in the shed while seen; a watchdog restart sends him to a new hideout; unseen,
    *  he is junk. */
   @Test
   void tomLeaves()
   {
      // The lamp lights the shed, so Tom is seen there and waits instead of going on.
      Person tom = get( "village.square.tom" );
      ( (Lamp)player.itemsOfType( Lamp.class ).get( 0 ) ).turnOn();
      go( "village.square" );
      go( "village.shed" );
      pass( 20 );
      assertSame( get( "village.shed" ), tom.getLocation() );
      JobBase leave = tom.getJobs().getCurrent();
      ( (JobLeave)leave ).setHideLoc( "val1.village.hospital" );
      // A watchdog timeout restarts the job with the hospital as hideout. Two minutes later Tom is
      // in the square, and three more leave him junk with no location.
      leave.wdTimeout( 60, 0, msgs );
      pass( 2 );
      assertSame( get( "village.square" ), tom.getLocation() );
      pass( 3 );
      assertTrue( tom.isJunk() );
      assertNull( tom.getLocation() );
   }

   /** With an oubliette Tom is moved there, his jobs free again. */
   @Test
   void leaveToOubliette()
   {
      // With an oubliette set, Tom is moved to the hospital instead of becoming junk, and
      // reactivating the job makes it current again.
      Person tom = get( "village.square.tom" );
      go( "village.square" );
      JobLeave leave = (JobLeave)tom.getJobs().getCurrent();
      leave.setOubliette( "val1.village.hospital" );
      pass( 3 );
      assertSame( get( "village.hospital" ), tom.getLocation() );
      assertFalse( tom.isJunk() );
      leave.setActive( true );
      pass( 1 );
      assertSame( leave, tom.getJobs().getCurrent() );
   }

   /** Set-up errors only warn; a trade without a text generator is aborted once and dropped. */
   @Test
   void tradeErrors()
   {
      // System.err is swapped to capture the warnings and restored in finally, even if the job run
      // throws.
      Person kerry = get( "village.hospital.kerry" );
      JobTrade trade = new JobTrade( space );
      trade.setLocation( "val1.village.square" );
      PrintStream old = System.err;
      ByteArrayOutputStream err = new ByteArrayOutputStream();
      System.setErr( new PrintStream( err, true ) );
      try
      {
         trade.setLocation( "val1.nowhere" );
         trade.setTextGen( "jalsarex.parser.helper.EnterHelper" );
         trade.setTextGen( "java.lang.Integer" );
         kerry.getJobs().add( trade );
         pass( 10 );
      }
      finally
      {
         System.setErr( old );
      }
      // The invalid location only warns, and the square stays. The two bad generators warn, the
      // trade job is aborted and dropped, and an unknown class name throws
      // IllegalArgumentException.
      assertSame( get( "village.square" ), trade.getLocation() );
      assertTrue( err.toString().matches( "Warning: Invalid location.*\\s+.*not implement "
         + "TextGenTradeIf.\\s+.*could not find static.*\\s+Warning: No text generator.*\\s+" ) );
      assertNull( kerry.getJobs().getCurrent() );
      assertThrows( IllegalArgumentException.class, () -> trade.setTextGen( "no.Such" ) );
   }

   /** Travel takes the shortest way by exits, one a step, and fails without a route. */
   @Test
   void travelRoutes()
   {
      // The one-way exit from the shed to the cottage is not used, because the route through the
      // square takes two steps: one step reaches the square and the second finishes.
      Person kerry = get( "village.hospital.kerry" );
      Location cottage = get( "farm.cottage" );
      this.<Location>get( "village.shed" ).addExit( cottage );
      JobSleep job = new JobSleep( space );
      job.start( kerry, msgs );
      JobPartTravelTo part = new JobPartTravelTo( job );
      part.setLocation( cottage );
      part.start();
      part.step( msgs );
      assertSame( get( "village.square" ), kerry.getLocation() );
      part.step( msgs );
      assertTrue( part.isDone() );
      // A location with no exits cannot be reached, so start already marks the part failed.
      part.setLocation( new Location( space ) );
      part.start();
      assertTrue( part.isFailed() );
   }

   /** The top priority above 0 is current unless locked; an hour without tick times out. */
   @Test
   void jobListChoice()
   {
      // High (9) beats low (5). While locked, high stays current even after its priority drops to
      // 0 and low is set.
      Fixed low = new Fixed(), high = new Fixed();
      low.priM = 5;
      high.priM = 9;
      JobList jobs = new JobList( new Actor( space ) );
      jobs.add( low );
      jobs.add( high );
      jobs.step( msgs );
      assertSame( high, jobs.getCurrent() );
      jobs.setLock( true );
      high.priM = 0;
      jobs.setCurrent( low, msgs );
      jobs.step( msgs );
      assertSame( high, jobs.getCurrent() );
      jobs.setLock( false );
      // After unlocking, low is current. Sixty steps without a tick raise one watchdog timeout
      // with 60 minutes, and priority 0 for both leaves no current job.
      for( int i = 0; i < 60; i++ )
         jobs.step( msgs );
      assertEquals( 60, low.wdMinsM );
      low.priM = 0;
      jobs.step( msgs );
      assertNull( jobs.getCurrent() );
   }

   /** actChoose picks by weight among the top priority; weight 0 is never picked. */
   @Test
   void actChoose()
   {
      // With no choices the result is null. Only the top priority with weight above 0 counts, so
      // the 9/0 marker and the priority 1 marker are never picked. Among the priority 5 choices,
      // weights 1 and 3 give about 3000 of 4000 picks for three.
      JobTrade job = new JobTrade();
      assertNull( job.actChoose() );
      ActionIf one = new ActionWait( player, 1 ), three = new ActionWait( player, 3 );
      job.addChoice( ActionMarker.instanceC, 1, 1000 );
      job.addChoice( ActionMarker.instanceC, 9, 0 );
      job.addChoice( one, 5, 1 );
      job.addChoice( three, 5, 3 );
      int threes = 0;
      for( int i = 0; i < 4000; i++ )
      {
         ActionIf pick = job.actChoose();
         assertTrue( pick == one || pick == three );
         if( pick == three ) threes++;
      }
      assertEquals( 3000, threes, 300 );
   }

   /**
    * A stub job whose priority the test sets directly. Its step never ticks, so the list's
    * watchdog fires; wdTimeout records the minutes and ticks.
    */
   private static class Fixed
      extends JobBase
   {
      public int getPriority()
      {
         return priM;
      }

      public void init()
      {
      }

      protected void step( MsgList msgs )
      {
      }

      protected void wdTimeout( int mins, long time, MsgList msgs )
      {
         wdMinsM = mins;
         tick();
      }

      int priM, wdMinsM;
   }

   /**
    * Adds the "val1." prefix and casts unchecked to whatever type the caller expects.
    */
   @SuppressWarnings( "unchecked" )
   private <T> T get( String id )
   {
      return (T)space.getIdMap().get( "val1." + id );
   }

   private void go( String id )
   {
      space.queue( new ActionGoTo( player, get( id ) ) );
      space.runActionQueue();
   }

   /**
    * Passes game time for the player, running every job's steps and adding their messages to msgs.
    */
   private void pass( int mins )
   {
      space.useMins( player, mins, msgs );
   }

   /**
    * Does not clear msgs, so it returns everything since the last clear; bobTrades relies on this
    * for its second check.
    */
   private String text()
   {
      String all = "";
      for( MsgIf msg : msgs )
      {
         TextBuilder tb = new TextBuilder( player );
         msg.format( tb );
         all += tb + "\n";
      }
      return all;
   }
}
