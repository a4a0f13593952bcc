/*
 * A wake action that, when the person wakes, adds a MsgSomewhere followed by either the nurse
 * recovery scene or a plain awake message. The constructor keeps the old location and the three
 * flags only so it can forward them to NurseRecoverMsg.
 */
package jalsarex.z.val1.village;

import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionWake;
import jalsarex.model.chars.Actor;
import jalsarex.model.chars.Person;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.Msg;
import jalsarex.model.msg.MsgList;
import jalsarex.model.msg.MsgSomewhere;
import jalsarex.model.msg.body.MsgAwake;

/**
 * Event that runs at the time when the player recovers consciousness
 * after being unconscious or asleep.
 */
public class NurseRecoverWake
    extends ActionWake
{
    private final Location oldLocM;
    private final boolean pumpM;
    private final boolean fedM;
    private final boolean potionM;

    public NurseRecoverWake( Actor actor, Location oldLoc, boolean pump,
        boolean fed, boolean potion )
    {
        super( actor );
        oldLocM = oldLoc;

        pumpM = pump;
        fedM = fed;
        potionM = potion;
    }

    /**
     * Add activity for wake event.
     *
     * @param space game space
     * @param msgs  messages
     */
    @Override
    protected void wakeActivity( GameSpace space, MsgList msgs )
    {
        Person me = getPerson();

        Actor kerry = (Actor) me.lookup( "val1.village.hospital.kerry" );

        MsgSomewhere wake = new MsgSomewhere();
        // The MsgSomewhere is added first, so it comes before the chosen message in msgs.
        msgs.add( wake );

        Msg msg;

        // If the nurse actor is not found or is not alive, the person gets the generic MsgAwake,
        // and the stored location and flags go unused.
        if ( (kerry != null) && kerry.isAlive() )
            msg =
                new NurseRecoverMsg( me, kerry, oldLocM, pumpM, fedM,
                    potionM );
        else
            msg = new MsgAwake( me );

        // The same message is passed both to addIfVis and to eventSend.
        addIfVis( msg, msgs );
        eventSend( msg, msgs );
    } // wakeActivity
}
