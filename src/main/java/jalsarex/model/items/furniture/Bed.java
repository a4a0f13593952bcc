/*
 * A bed, with a cover made with it: a person sleeping in the bed is in the cover.
 */
package jalsarex.model.items.furniture;

import jalsarex.model.GameSpace;
import jalsarex.model.items.Container;

/**
 * Bed.
 */
public class Bed
	extends Container
{
	public Bed( GameSpace space )
	{
		super( space );
		coverM.setName( "covers" );
		add( coverM );
		staticM = true;
	}

	public Container getCover()
	{
		return coverM;
	}

	private final Container coverM = new Container();
}
