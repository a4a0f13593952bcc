/*
 * One person drinks milk from another's bust, limited by how much the drinker can take. Flags
 * passed to the text generator record whether the bust was emptied and whether one breast was
 * enough. Large drinks also carry a species transformation.
 */
package jalsarex.model.act;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.chars.Person;
import jalsarex.model.chars.body.Bust;
import jalsarex.model.chars.tf.TransMod;
import jalsarex.model.items.Drink;
import jalsarex.model.msg.MsgList;
import jalsarex.text.food.BreastMilkTextGen;

/**
 * Breast milk consumption.
 */
public class ActionConsumeBreastMilk
	extends AbsActPersonPerson
{
	public ActionConsumeBreastMilk( Person src, Person tgt )
	{
		super( src, tgt );
	}

	@Override
	public void invoke( GameSpace   space,   MsgList msgs )
	{
		final Person me   = getPerson();
		final Person tgt  = getTargPerson();

		if ( Debug.isOnFor( this ) )
			Debug.debug( this, "invoke(space, msgs) " + me.debugId() + " " + tgt.debugId() );

		setActVis();

		final Bust tgtBust = tgt.getBody().getBust();

		final int maxVol = maxEatVol();
		// When nothing can be eaten, the action fails at once and no milk is drawn.
		if ( maxVol == 0 )
		{
			fail();
			return;
		}

		final int availVol = tgtBust.getMilkVolCc();
		// Integer division per breast; for example, 300 cc over 2 breasts gives 150.
		final int oneVol   = availVol/tgtBust.getNumber();
		int reqVol   = availVol;
		boolean dry  = true;
		boolean one  = false;

		// Example: 300 cc available and a limit of 120 gives reqVol 120, so dry is false, and
		// since 120 is at most 150, one is true.
		if ( reqVol > maxVol )
		{
			reqVol = maxVol;
			dry    = false;
		}

		if ( reqVol <= oneVol )
			one = true;

		final Drink milk = tgtBust.milk( reqVol );

		BreastMilkTextGen gen = new BreastMilkTextGen( tgt, dry, one );
		milk.setFoodText( gen );

		// Only drinks of 100 cc or more add a transformation toward the bust's species.
		if ( reqVol >= 100 )
			milk.addEatMod( new TransMod( tgtBust.getSpecies() ) );

		personM.consume( milk, msgs );

		combatTurn();

		checkClothing( msgs );
		checkFurniture();

		// Runs any queued follow-up parts after the clothing and furniture checks.
		execNext( space, msgs );
	}
}
