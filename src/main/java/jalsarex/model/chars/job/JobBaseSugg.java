/*
 * A job that chooses among what the actor's location suggests: suggestions become choices of a
 * priority and a weight, and the choice is made at random by weight among those of the highest
 * priority.
 */
package jalsarex.model.chars.job;

import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionIf;
import jalsarex.model.act.ActionLookActor;
import jalsarex.model.act.ActionNpcSay;
import jalsarex.model.act.ActionUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Job choosing from suggestions.
 */
public abstract class JobBaseSugg
   extends JobBase
{
   public JobBaseSugg()
   {
   }

   public JobBaseSugg( final GameSpace space )
   {
      super( space );
   }

   /** Empty the suggestions and the choices. */
   public void initSuggestor()
   {
      clearSugg();
   }

   /** Fill the suggestions with what the actor's location offers the actor. */
   public void suggestAll()
   {
      suggM.clear();
      meM.getLocation().suggest( meM, suggM, new ArrayList<>() );
   }

   public void tryNpcSay( final int pri, final int weight )
   {
      for( ActionUser sugg : suggM )
         if( sugg.getAction() instanceof ActionNpcSay ) addChoice( sugg.getAction(), pri, weight );
   }

   public void tryLookActor( final int pri, final int weight )
   {
      for( ActionUser sugg : suggM )
         if( sugg.getAction() instanceof ActionLookActor ) addChoice( sugg.getAction(), pri, weight );
   }

   public void addChoice( final ActionIf action, final int pri, final int weight )
   {
      choicesM.add( new Choice( action, pri, weight ) );
   }

   /**
    * Choose among the choices of the highest priority, at random by weight (weight 0 never).
    * @return choice or null when none
    */
   public ActionIf actChoose()
   {
      int top = Integer.MIN_VALUE;
      int total = 0;
      for( Choice choice : choicesM )
         if( choice.weight() > 0 && choice.pri() >= top )
         {
            if( choice.pri() > top ) total = 0;
            top = choice.pri();
            total += choice.weight();
         }
      if( total == 0 ) return null;
      int pick = randomC.nextInt( total );
      for( Choice choice : choicesM )
         if( choice.weight() > 0 && choice.pri() == top && ( pick -= choice.weight() ) < 0 ) return choice.action();
      return null;
   }

   /** Choose with pct percent chance, else null. */
   public ActionIf actChoose( final int pct )
   {
      return randomC.nextInt( 100 ) < pct ? actChoose() : null;
   }

   public void clearChoices()
   {
      choicesM.clear();
   }

   /** Empty the suggestions and the choices. */
   public void clearSugg()
   {
      suggM.clear();
      choicesM.clear();
   }

   public boolean isTalkPause()
   {
      return talkPauseM;
   }

   public void setTalkPause( final boolean pause )
   {
      talkPauseM = pause;
   }

   private record Choice( ActionIf action, int pri, int weight ) {}

   private static final Random randomC = new Random();

   private final List<ActionUser> suggM = new ArrayList<>();
   private final List<Choice> choicesM = new ArrayList<>();
   private boolean talkPauseM;
}
