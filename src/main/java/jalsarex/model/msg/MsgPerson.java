/*
 * A message about a person, who is the pattern's first argument.
 */
package jalsarex.model.msg;

import jalsarex.model.chars.Person;

/**
 * Message about a person.
 */
public class MsgPerson
	extends Msg
{
	public MsgPerson( MsgType type, Person person )
	{
		super( type, "", person );
		personM = person;
	}

	public Person getPerson()
	{
		return personM;
	}

	private final Person personM;
}
