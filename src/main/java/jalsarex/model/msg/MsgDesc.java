/*
 * Describes the person's location: its name, its description on a first visit, what is there and
 * the exits, or that it is dark, as they were when the message was made.
 */
package jalsarex.model.msg;

import jalsarex.model.chars.Person;
import jalsarex.model.items.Item;
import jalsarex.model.loc.Location;
import jalsarex.text.util.TextBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Location description.
 */
public class MsgDesc
	extends MsgPerson
{
	public MsgDesc( Person person, boolean visited )
	{
		super( MsgType.INFO, person );
		visitedM = visited;
		locM = person.getLocation();
		litM = locM.hasLightSource();
		itemsM = new ArrayList<>( locM.getItems() );
		itemsM.remove( person );
	}

	@Override
	public void format( TextBuilder tb )
	{
		tb.add( locM.getName() ).stop();
		if ( ! visitedM )
			tb.add( locM.getDesc() );
		if ( ! litM )
		{
			tb.add( "It is dark." );
			return;
		}
		if ( ! itemsM.isEmpty() )
		{
			tb.subj( getPerson() ).verb( "see" );
			for ( int i = 0; i < itemsM.size(); i++ )
			{
				if ( i > 0 )
				{
					if ( i == itemsM.size() - 1 )
						tb.add( "and" );
					else
						tb.comma();
				}
				tb.obj( itemsM.get( i ) );
			}
			tb.stop();
		}
		tb.add( "Exits:" );
		for ( int i = 0; i < locM.getExits().size(); i++ )
		{
			if ( i > 0 )
				tb.comma();
			tb.add( locM.getExits().get( i ).getName() );
		}
		tb.stop();
	}

	private final boolean visitedM;

	/** Location, its light and its items when the person got there. */
	private final Location locM;

	private final boolean litM;

	private final List<Item> itemsM;
}
