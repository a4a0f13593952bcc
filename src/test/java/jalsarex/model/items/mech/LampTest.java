/*
 * Checks the player's lamp in the village built by Village.create(): switching it with typed
 * commands, burning down with a dim warning and then going out, and catching up an unattended lamp
 * when the player returns. The helpers share the one space. go queues a move and runs the queue.
 * run offers the suggestions made at the player's location and queues the action of each
 * suggestion that matches the command. text renders the pending messages from the player's
 * viewpoint and then empties them, so each assertion sees only new output.
 */
package jalsarex.model.items.mech;

import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionGoTo;
import jalsarex.model.act.ActionUser;
import jalsarex.model.chars.IntelPerson;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.MsgIf;
import jalsarex.text.util.TextBuilder;
import jalsarex.z.val1.village.Village;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LampTest
{
  private final GameSpace space = Village.create();
  private final IntelPerson player = space.getPlayer();
  /**
   * Takes the first Lamp the player carries; every test relies on the player starting with one.
   */
  private final Lamp lamp = (Lamp) player.itemsOfType( Lamp.class ).get( 0 );

  private Location go( String id )
  {
    Location loc = (Location) space.getIdMap().get( id );
    space.queue( new ActionGoTo( player, loc ) );
    space.runActionQueue();
    return loc;
  }

  private List<String> suggestions()
  {
    List<ActionUser> list = new ArrayList<>();
    player.getLocation().suggest( player, list, new ArrayList<>() );
    List<String> names = new ArrayList<>();
    list.forEach( u -> names.add( u.toString() ) );
    return names;
  }

  private String run( String command )
  {
    List<ActionUser> list = new ArrayList<>();
    player.getLocation().suggest( player, list, new ArrayList<>() );
    // Every matching suggestion is queued, not just the first, so two matches would both run.
    list.stream().filter( u -> u.matches( command ) ).forEach( u -> space.queue( u.getAction() ) );
    space.runActionQueue();
    return text();
  }

  private String text()
  {
    StringBuilder sb = new StringBuilder();
    for ( MsgIf msg : space.getMsgs() )
    {
      TextBuilder tb = new TextBuilder( player );
      msg.format( tb );
      sb.append( tb ).append( '\n' );
    }
    // Clearing here means each call consumes the messages it returns.
    space.getMsgs().clear();
    return sb.toString();
  }

  @Test
  void switchOnAndOffAndSpentLampRefuses()
  {
    // Runs the start-up queue and discards its text, so the first assertion sees only the switch
    // message.
    space.runActionQueue();
    text();
    assertEquals( "You switch on the lamp.\n", run( "switch on lamp" ) );
    assertTrue( lamp.isOn() );
    // The capitalised command is expected to match as well.
    assertEquals( "You switch off the lamp.\n", run( "Switch off lamp" ) );
    assertFalse( lamp.isOn() );

    // With zero minutes of life left, switching on is refused and the lamp stays off.
    lamp.setLifeMins( 0 );
    assertEquals( "The lamp will not switch on.\n", run( "switch on lamp" ) );
    // The custom fail pattern replaces the default refusal; the output shows $1 rendering as the
    // lamp.
    lamp.setOnFailPattern( "{subj,$1}{verb,sputter}." );
    assertEquals( "The lamp sputters.\n", run( "switch on lamp" ) );
    assertFalse( lamp.isOn() );
  }

  @Test
  void carriedLampDimsOnceThenDiesAndTheShedGoesDark()
  {
    go( "val1.village.shed" );
    lamp.turnOn();
    // While the lamp is lit, the chest lock's unlock action is on offer.
    assertTrue( suggestions().contains( "Unlock chest lock" ) );
    text();
    // Forty minutes is expected to cover exactly one dim warning and the lamp going out.
    space.useMins( player, 40, space.getMsgs() );
    String out = text();
    // With limit -1, split keeps trailing empties, so n occurrences give n + 1 pieces.
    assertEquals( 1, out.split( "Your lamp dims.", -1 ).length - 1, out );
    assertTrue( out.contains( "Your lamp goes out.\nIt's dark now.\n" ), out );
    // Once it is dark, the unlock suggestion is gone and switching the lamp on is offered again.
    assertEquals( List.of( "Switch on lamp", "Eat bread", "Remove shirt", "Remove coat", "Wait", "Go square" ),
        suggestions() );
  }

  @Test
  void lampDyingInDaylightDoesNotCallItDark()
  {
    go( "val1.village.square" );
    lamp.turnOn();
    text();
    // Thirty minutes is also enough for the lamp to go out, but daylight in the square means no
    // darkness message.
    space.useMins( player, 30, space.getMsgs() );
    String out = text();
    assertTrue( out.contains( "Your lamp goes out." ) && !out.contains( "dark" ), out );
  }

  @Test
  void lampLeftBurningInTheCottageCatchesUpOnReturn()
  {
    Lamp old = (Lamp) ( (Location) space.getIdMap().get( "val1.farm.cottage" ) ).itemsOfType( Lamp.class ).get( 0 );
    old.catchup( 0, 1000000L );
    // Usage is expected to still be zero after this catch-up call.
    assertEquals( 0, old.getUsedMins() );

    go( "val1.village.square" );
    space.useMins( player, 20, space.getMsgs() );
    go( "val1.farm.cottage" );
    // 22 = the 20 minutes waited plus the time taken by the moves, applied when the player
    // arrives.
    assertEquals( 22, old.getUsedMins() );
    assertTrue( old.isOn() );

    go( "val1.village.square" );
    space.useMins( player, 60, space.getMsgs() );
    go( "val1.farm.cottage" );
    // After another 60 minutes away, the lamp is found out and the cottage is described as dark.
    assertFalse( old.isOn() );
    assertTrue( text().contains( "Cottage. It is dark." ) );
  }
}
