/*
 * Verifies that TextBuilder makes verbs and pronouns agree with the person passed to its
 * constructor, who reads as "you". It covers pattern placeholders that take positional arguments,
 * possessive subjects, and the fluent calls for quoted speech followed by narration.
 */
package jalsarex.text.util;

import jalsarex.model.GameSpace;
import jalsarex.model.chars.Person;
import jalsarex.model.items.Item;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TextBuilderTest
{
	private final GameSpace space = new GameSpace();

	private Person person( String name, boolean female )
	{
		final Person person = new Person( space );
		person.setName( name );
		person.setFemale( female );
		return person;
	}

	@Test
	void verbsAndPronounsAgreeForYouIAndThirdPerson()
	{
		final Person me = person( "traveller", false );
		final Person kerry = person( "Kerry", true );
		final Item lamp = new Item( space );
		lamp.setName( "lamp" );

		// The viewer gets "You are"; third-person subjects take "is", "goes", "tries" and
		// "washes".
		assertEquals( "You are here. Kerry is here. The lamp goes out. Kerry tries and washes.",
			new TextBuilder( me ).pattern( "{subj,$0}{verb,be}here. {subj,$1}{verb,be}here. "
				+ "{subj,$2}{verb,go}out. {subj,$1}{verb,try}and{verb,wash}.", me, kerry, lamp ).toString() );
		// setsubj plus posadjname yields "Your" for the viewer and "Kerry's" for Kerry; noA drops
		// the article before the lamp.
		assertEquals( "Your lamp dims. Kerry's lamp dims.", new TextBuilder( me )
			.pattern( "{setsubj,$0}{posadjname}{noA}{subj,$2}dims. {setsubj,$1}{posadjname}{noA}{subj,$2}dims.",
				me, kerry, lamp ).toString() );

		final TextBuilder tb = new TextBuilder( me );
		// Between ss and se, talk(kerry, me) makes Kerry "I" and the viewer "you"; after se,
		// narrate(me) gives third person, so the female Kerry becomes "she".
		tb.ss().talk( kerry, me ).subj( kerry ).toBe().add( "glad" ).comma().subj( me ).toBe().add( "awake" )
			.stop().setObj( kerry ).setSubj( me ).verb( "let" ).proObj().add( "help" ).stop().se()
			.narrate( me ).setSubj( kerry ).proNom().verb( "say" ).stop();
		assertEquals( "\"I am glad, you are awake. Let me help.\" she says.", tb.toString() );
	}
}
