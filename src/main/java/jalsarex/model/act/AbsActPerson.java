/*
 * Base for actions of a person: room left in the stomach, garments burst by a full belly, and
 * sitting up in furniture to eat.
 */
package jalsarex.model.act;

import jalsarex.model.chars.Person;
import jalsarex.model.chars.PoseEn;
import jalsarex.model.chars.body.Body;
import jalsarex.model.items.clothes.Clothing;
import jalsarex.model.msg.MsgInfoGeneric;
import jalsarex.model.msg.MsgList;

import java.util.ArrayList;

/**
 * Person action.
 */
public abstract class AbsActPerson
	extends AbsActActor
{
	public AbsActPerson( Person person )
	{
		super( person );
		personM = person;
	}

	/** Stomach room left. */
	protected int maxEatVol()
	{
		final Body body = personM.getBody();
		return Math.max( 0, body.getStomachMaxCc() - body.getStomachCc() );
	}

	/** Each worn garment whose belly limit the stomach passes bursts off. */
	protected void checkClothing( MsgList msgs )
	{
		for ( Clothing item : new ArrayList<>( personM.getClothing().getWorn() ) )
		{
			if ( item.getMaxBellyCc() > 0 && item.getMaxBellyCc() < personM.getBody().getStomachCc() )
			{
				personM.unwear( item, msgs );
				addIfVis( new MsgInfoGeneric( "{setsubj,$0}{posadjname}{noA}{subj,$1}{verb,burst}off.", personM, item ),
					msgs );
			}
		}
	}

	/** A person lying in furniture sits up. */
	protected void checkFurniture()
	{
		if ( personM.getPose() == PoseEn.LIE && personM.getContainer() != personM.getLocation() )
			personM.setPose( PoseEn.SIT );
	}

	/** The person acting. */
	protected final Person personM;
}
