/*
 * Something switched on and off, with message patterns for each outcome (null for none).
 */
package jalsarex.model.items.mech;

/**
 * OnOffIf: switchable.
 */
public interface OnOffIf
{
  boolean turnOn();

  boolean turnOff();

  boolean isOn();

  String getOnPattern();

  String getOffPattern();

  String getOnFailPattern();

  String getOffFailPattern();
}
