/*
 * An action toward another person.
 */
package jalsarex.model.act;

import jalsarex.model.chars.Person;

/**
 * Action toward a person.
 */
public interface ActionPeopleIf
{
	Person getTargPerson();
}
