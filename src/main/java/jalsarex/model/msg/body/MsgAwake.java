/*
 * A person wakes up.
 */
package jalsarex.model.msg.body;

import jalsarex.model.chars.Person;
import jalsarex.model.msg.MsgPerson;
import jalsarex.model.msg.MsgType;

/**
 * Awake message.
 */
public class MsgAwake
	extends MsgPerson
{
	public MsgAwake( Person person )
	{
		// The person is passed on as argument $0, so the pattern below names them as its subject.
		super( MsgType.INFO, person );
		setPattern( "{subj,$0}{verb,wake}up." );
	}
}
