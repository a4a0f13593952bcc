/*
 * SkeletonKey is the lock tool that picks locks of the models it fits.
 */
package jalsarex.model.items.mech;

import jalsarex.model.GameSpace;

/**
 * SkeletonKey: picks locks of its models.
 */
public class SkeletonKey extends LockTool
{

  public SkeletonKey( GameSpace space )
  {
    super( space );
  }
}
