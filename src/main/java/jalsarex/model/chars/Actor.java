/*
 * Something that acts: its pose and state, its jobs and skills, and what it can reach. It offers
 * its own contents and a wait to itself, and a look to others.
 */
package jalsarex.model.chars;

import jalsarex.model.GameBase;
import jalsarex.model.GameSpace;
import jalsarex.model.act.ActionLookActor;
import jalsarex.model.act.ActionUser;
import jalsarex.model.act.ActionWait;
import jalsarex.model.chars.job.JobList;
import jalsarex.model.chars.skills.Skills;
import jalsarex.model.items.Container;
import jalsarex.model.items.Item;
import jalsarex.model.loc.Location;
import jalsarex.model.msg.MsgIf;
import jalsarex.model.msg.MsgList;
import jalsarex.parser.helper.LookHelper;
import jalsarex.parser.helper.WaitHelper;

import java.util.List;

/**
 * Actor.
 */
public class Actor
	extends Container
{
	public Actor( GameSpace space )
	{
		super( space );
	}

	public boolean isPlayer()
	{
		return getSpace().getPlayer() == this;
	}

	public PoseEn getPose()
	{
		return poseM;
	}

	public void setPose( PoseEn pose )
	{
		poseM = pose;
	}

	public ActStateEn getState()
	{
		return stateM;
	}

	public void setState( ActStateEn state )
	{
		stateM = state;
	}

	/** Not asleep or dead. */
	public boolean isAwake()
	{
		return stateM != ActStateEn.ASLEEP && stateM != ActStateEn.DEAD;
	}

	public boolean isAlive()
	{
		return stateM != ActStateEn.DEAD;
	}

	public JobList getJobs()
	{
		return jobsM;
	}

	public Skills getSkills()
	{
		return skillsM;
	}

	public boolean isJunk()
	{
		return junkM;
	}

	public void setJunk( boolean junk )
	{
		junkM = junk;
	}

	/** End sex: back to awake. */
	public void sexEnd()
	{
		if ( stateM == ActStateEn.SEX )
			stateM = ActStateEn.AWAKE;
	}

	/**
	 * Same location, and no closed container between: one that holds only one of the two.
	 * @param item item to reach
	 * @return true if it could be touched
	 */
	public boolean couldTouch( Item item )
	{
		final Location loc = getLocation();
		if ( loc == null || item.getLocation() != loc )
			return false;
		for ( Container cont = item.getContainer(); cont != null; cont = cont.getContainer() )
			if ( ! cont.isOpen() && ! isIn( cont ) )
				return false;
		for ( Container cont = getContainer(); cont != null; cont = cont.getContainer() )
			if ( ! cont.isOpen() && cont != item && ! item.isIn( cont ) )
				return false;
		return true;
	}

	/** Hook for reactions to an event; none here. */
	public void event( MsgIf msg, MsgList msgs )
	{
	}

	@Override
	public void suggest( Actor actor, List<ActionUser> list, List<GameBase> processed )
	{
		final ActionUser suggestion;
		if ( actor == this )
		{
			super.suggest( actor, list, processed );
			suggestion = new ActionUser( new ActionWait( actor, 10 ), WaitHelper.instanceC );
			suggestion.setButName( "Wait" );
		}
		else
		{
			processed.add( this );
			suggestion = new ActionUser( new ActionLookActor( actor, this ), LookHelper.instanceC );
			suggestion.setName( getName() );
			suggestion.setButName( "Look" );
		}
		list.add( suggestion );
	}

	private final JobList jobsM = new JobList( this );

	private final Skills skillsM = new Skills();

	private PoseEn poseM = PoseEn.STAND;

	private ActStateEn stateM = ActStateEn.AWAKE;

	private boolean junkM;
}
