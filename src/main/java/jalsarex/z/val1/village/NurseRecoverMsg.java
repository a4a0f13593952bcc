/*
 * Composes the recovery scene shown when the player wakes in a nurse's care. It opens with the
 * nurse's greeting, narrates the player looking around, and states where the player was found. It
 * then adds optional passages selected by three flags. The constructor captures everything format
 * needs, so the text depends only on the values given at creation.
 */
package jalsarex.z.val1.village;

import jalsarex.model.chars.Actor;
import jalsarex.model.chars.Person;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.MsgPerson;
import jalsarex.model.msg.MsgType;
import jalsarex.text.util.TextBuilder;

/**
 * Message about recovery from collapse.
 */
public class NurseRecoverMsg
    extends MsgPerson
{
    private final Actor nurseM;
    private final Location oldLocM;
    private final boolean pumpM;
    private final boolean fedM;
    private final boolean potionM;

    public NurseRecoverMsg( Person player, Actor nurse,
        Location oldLoc, boolean pump, boolean fed, boolean potion )
    {
        super( MsgType.INFO, player );
        nurseM = nurse;
        oldLocM = oldLoc;

        pumpM = pump;
        fedM = fed;
        potionM = potion;
    }

    /**
     * Format message.
     *
     * @param tb text builder
     */
    @Override
    public void format( TextBuilder tb )
    {
        Person player = getPerson();

        tb.ss().talk( nurseM, player ).add( "Oh good" ).comma().subj(
            player ).toBe().add( "finally awake" ).exclaim().se().narrate(
            player ).setSubj( nurseM ).verb( "say" ).subj().stop().nl();

        tb.narrate( player ).subj( player ).verb( "look" ).add(
            "blearily around the cramped room" ).stop();

        tb.ss().talk( nurseM, player ).add( "The lads found you in" ).obj(
            oldLocM ).stop();

        // The three flags are independent, and any combination, including none, is allowed. Each
        // set flag appends its own sentences, always in the order pump, fed, potion.
        if ( pumpM )
            tb.add( "I had to pump your stomach out too." ).stop().add(
                "You should watch what you drink" ).stop();

        if ( fedM )
            tb.add(
                "Your body was starving when you were brought in" ).comma().add(
                "so I fed you up as best I can" ).stop();

        if ( potionM )
        {
            tb.add( "As this is your first time" ).comma().se().narrate(
                player ).setSubj( nurseM ).proNom().verb( "giggle" ).comma()
                .sr().talk( nurseM, player ).setSubj( player ).setObj(
                nurseM ).verb( "let" ).proObj().add( "give" ).proNom().add(
                "some medicine to take with you" ).stop();
        }

        // This final se() runs whichever flags were set.
        tb.se();
    }
}
