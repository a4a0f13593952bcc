/*
 * The messages of a turn, and the minutes counted for it.
 */
package jalsarex.model.msg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Message list.
 */
public class MsgList
	implements Iterable<MsgIf>, Serializable
{
	public void add( MsgIf msg )
	{
		msgsM.add( msg );
	}

	public void addTime( int mins )
	{
		timeM += mins;
	}

	public int getTime()
	{
		return timeM;
	}

	/** Empty the messages and the time. */
	public void clear()
	{
		msgsM.clear();
		timeM = 0;
	}

	@Override
	public Iterator<MsgIf> iterator()
	{
		return msgsM.iterator();
	}

	private final List<MsgIf> msgsM = new ArrayList<>();

	private int timeM;
}
