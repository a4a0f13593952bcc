/*
 * An action offered to the player: the action, the parser helper whose verbs may name it, the
 * name of what it acts on and its button label.
 */
package jalsarex.model.act;

import jalsarex.parser.helper.AbsHelper;

import java.io.Serializable;

/**
 * Suggested action.
 */
public class ActionUser
	implements Serializable
{
	public ActionUser( ActionIf action, AbsHelper helper )
	{
		actionM = action;
		helperM = helper;
	}

	public ActionIf getAction()
	{
		return actionM;
	}

	public String getName()
	{
		return nameM;
	}

	public void setName( String name )
	{
		nameM = name;
	}

	public String getButName()
	{
		return butNameM;
	}

	public void setButName( String butName )
	{
		butNameM = butName;
	}

	/** True when the text is the label or a helper verb, then the name, any case. */
	public boolean matches( String text )
	{
		return helperM.matches( text, nameM ) || text.trim().equalsIgnoreCase( toString() );
	}

	/** Label and name, as listed. */
	@Override
	public String toString()
	{
		return ( butNameM + " " + nameM ).trim();
	}

	private final ActionIf actionM;

	private final AbsHelper helperM;

	private String nameM = "";

	private String butNameM = "";
}
