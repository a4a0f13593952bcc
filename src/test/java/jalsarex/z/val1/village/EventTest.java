/*
 * Checks scripted village events. These are the player waking with or without the nurse Kerry, one
 * variant of her recovery speech, an animal's death leaving a corpse, and a bad end being told.
 * run executes the queued actions, renders every message from the player's viewpoint, and clears
 * them, so each call returns only the text produced since the last one.
 */
package jalsarex.z.val1.village;

import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionBadEnd;
import jalsarex.model.act.ActionKill;
import jalsarex.model.chars.ActStateEn;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.Animal;
import jalsarex.model.items.mech.Cage;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.MsgBadEnd;
import jalsarex.model.msg.MsgIf;
import jalsarex.text.util.TextBuilder;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EventTest
{
    private final GameSpace space = Village.create();

    private String run()
    {
        space.runActionQueue();
        StringBuilder sb = new StringBuilder();
        for ( MsgIf msg : space.getMsgs() )
        {
            TextBuilder tb = new TextBuilder( space.getPlayer() );
            msg.format( tb );
            sb.append( tb ).append( '\n' );
        }
        space.getMsgs().clear();
        return sb.toString();
    }

    @Test
    void playerWakesToTheNurseOnce()
    {
        // The first run executes the actions queued by Village.create(), which include the
        // wake-up.
        String out = run();
        assertTrue( out.startsWith( "You come to somewhere unfamiliar.\n\"Oh good, you are finally awake!\" says Kerry." ),
            out );
        assertTrue( out.endsWith( ", \"let me give you some medicine to take with you.\"\n" ), out );
        assertTrue( out.contains( "she giggles" ) && out.contains( "The lads found you in the square." ), out );
        // Six quote marks mean exactly three quoted passages.
        assertEquals( 6, out.split( "\"", -1 ).length - 1, out );
        assertTrue( space.getPlayer().isAwake() );

        // Queuing the wake event again once the player is awake is expected to produce no text.
        space.queue( new NurseRecoverWake( space.getPlayer(), null, true, true, true ) );
        assertEquals( "", run() );
    }

    @Test
    void pumpedNurseSpeechGoesOnToTheMeal()
    {
        TextBuilder tb = new TextBuilder( space.getPlayer() );
        // The message is built and formatted directly, without queuing; with these flags it ends
        // with the meal passage.
        new NurseRecoverMsg( space.getPlayer(), (Actor) space.getIdMap().get( "val1.village.hospital.kerry" ),
            space.getPlayer().getLocation(), true, true, false ).format( tb );
        assertTrue( tb.toString().endsWith( "watch what you drink. Your body was starving when you were brought in, "
            + "so I fed you up as best I can.\"" ), tb.toString() );
    }

    @Test
    void withoutTheNursePlayerJustWakes()
    {
        ( (Actor) space.getIdMap().get( "val1.village.hospital.kerry" ) ).setState( ActStateEn.DEAD );
        // With the nurse dead, waking gives only the plain wake message.
        assertEquals( "You come to somewhere unfamiliar.\nYou wake up.\n", run() );
    }

    @Test
    void killedAnimalLeavesACorpseAndBadEndIsTold()
    {
        // Consumes the wake-up text so the later assertions see only the deaths.
        run();
        Location square = (Location) space.getIdMap().get( "val1.village.square" );
        Cage cage = (Cage) square.itemsOfType( Cage.class ).get( 0 );
        Animal rat = new Animal( space );
        rat.setName( "rat" );
        cage.add( rat );
        space.queue( new ActionKill( rat ) );
        // The caged rat's death prints nothing, and the rat itself leaves the square.
        assertEquals( "", run() );
        assertEquals( 0, rat.getStats().getHp() );
        assertFalse( rat.isAlive() );
        assertFalse( square.has( rat ) );
        // The corpse is expected as the last item in the square, named "dead" plus the animal's
        // name.
        assertEquals( "dead rat", square.getItems().get( square.getItems().size() - 1 ).getName() );

        Animal cat = new Animal( space );
        cat.setName( "cat" );
        square.add( cat );
        // The player is moved into the square, and this death is reported, unlike the rat's.
        space.getPlayer().getContainer().remove( space.getPlayer() );
        square.add( space.getPlayer() );
        space.queue( new ActionKill( cat ) );
        // Queue order sets output order: the death line comes before the bad-end text.
        space.queue( new ActionBadEnd( space.getPlayer(), new MsgBadEnd( "{subj,$0}{verb,faint}. The end.",
            space.getPlayer() ) ) );
        assertEquals( "The cat dies.\nYou faint. The end.\n", run() );
    }
}
