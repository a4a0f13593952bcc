/*
 * Base for actions of one person toward another.
 */
package jalsarex.model.act;

import jalsarex.model.chars.Person;

/**
 * Person to person action.
 */
public abstract class AbsActPersonPerson
	extends AbsActPerson
	implements ActionPeopleIf
{
	public AbsActPersonPerson( Person src, Person tgt )
	{
		super( src );
		tgtM = tgt;
	}

	@Override
	public Person getTargPerson()
	{
		return tgtM;
	}

	private final Person tgtM;
}
