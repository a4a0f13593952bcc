/*
 * Key is a carried item whose bitting opens the locks with the same bitting.
 */
package jalsarex.model.items.mech;

import jalsarex.model.GameSpace;
import jalsarex.model.items.Item;
import jalsarex.model.items.KeyIf;

/**
 * Key: opens locks of its bitting.
 */
public class Key extends Item implements KeyIf
{

  public Key( GameSpace space )
  {
    super( space );
  }

  public int getKeyBitting()
  {
    return bittingM;
  }

  public void setKeyBitting( int bitting )
  {
    bittingM = bitting;
  }

  /**
   * Cuts of the key.
   */
  private int bittingM;
}
