/*
 * The garments a person wears.
 */
package jalsarex.model.items.clothes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Worn clothing.
 */
public class ClothList
	implements Serializable
{
	public void wear( Clothing item )
	{
		wornM.add( item );
	}

	public boolean isWearing( Clothing item )
	{
		return wornM.contains( item );
	}

	public void remove( Clothing item )
	{
		wornM.remove( item );
	}

	public List<Clothing> getWorn()
	{
		return wornM;
	}

	/**
	 * Garments that must come off to remove the item.
	 * @param item garment to remove
	 * @return those worn over it on its slot, outermost first, then the item
	 */
	public List<Clothing> removeList( Clothing item )
	{
		final List<Clothing> list = new ArrayList<>();
		for ( Clothing worn : wornM )
			if ( worn.getSlot().equals( item.getSlot() ) && worn.getLayer() > item.getLayer() )
				list.add( worn );
		list.sort( Comparator.comparingInt( Clothing::getLayer ).reversed() );
		list.add( item );
		return list;
	}

	private final List<Clothing> wornM = new ArrayList<>();
}
