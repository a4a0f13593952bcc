/*
 * The lines of Bob, the trader in the square, in turn.
 */
package jalsarex.z.val1.village;

import jalsarex.model.chars.Actor;
import jalsarex.text.job.TextGenTradeIf;
import jalsarex.text.util.TextBuilder;

/**
 * Trade text of the square's trader.
 */
public class BobTradeText
    implements TextGenTradeIf
{
    private static final String[] LINES = {
        "{subj,$0}{verb,call}out: \"Fresh bread! Crisp apples!\"",
        "{subj,$0}{verb,polish}an apple on his sleeve.",
        "{subj,$0}{verb,arrange}the loaves on his stall." };

    @Override
    public int nextStep( int step, Actor trader )
    {
        return ( step + 1 ) % LINES.length;
    }

    @Override
    public void format( TextBuilder tb, Actor trader, int step )
    {
        tb.pattern( LINES[step], trader );
    }
}
