/*
 * A trader's line for a trade step, written by the trade text generator.
 */
package jalsarex.model.msg.jobs;

import jalsarex.model.chars.Actor;
import jalsarex.model.msg.MsgIf;
import jalsarex.text.job.TextGenTradeIf;
import jalsarex.text.util.TextBuilder;

/**
 * Trade message.
 */
public class MsgTrade
	implements MsgIf
{
	public MsgTrade( Actor trader, int step, TextGenTradeIf textGen )
	{
		traderM = trader;
		stepM = step;
		textGenM = textGen;
	}

	@Override
	public void format( TextBuilder tb )
	{
		textGenM.format( tb, traderM, stepM );
	}

	private final Actor traderM;

	private final int stepM;

	private final TextGenTradeIf textGenM;
}
