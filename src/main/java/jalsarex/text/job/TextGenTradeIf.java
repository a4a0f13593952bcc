/*
 * Words a trader's lines, step by step.
 */
package jalsarex.text.job;

import jalsarex.model.chars.Actor;
import jalsarex.text.util.TextBuilder;

/**
 * Trade text generator.
 */
public interface TextGenTradeIf
{
	/** Step after this one. */
	int nextStep( int step, Actor trader );

	/** Write the line of the step. */
	void format( TextBuilder tb, Actor trader, int step );
}
