/*
 * Chest is a container whose lock stands beside it in its location.
 */
package jalsarex.model.items.mech;

import jalsarex.model.GameSpace;
import jalsarex.model.items.Container;

/**
 * Chest: a container with a lock.
 */
public class Chest extends Container
{

  public Chest()
  {
  }

  public Chest( GameSpace space )
  {
    super( space );
  }

  public LockBase getLock()
  {
    return lockM;
  }

  public void setLock( LockBase lock )
  {
    lockM = lock;
  }

  /**
   * The lock item, or null.
   */
  private LockBase lockM;
}
