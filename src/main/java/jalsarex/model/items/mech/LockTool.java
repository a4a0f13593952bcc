/*
 * LockTool is a carried item, such as a skeleton key, that fits a comma-separated list of lock
 * models. addLockModels appends models to the list, setLockModels replaces it, and fitsModel
 * splits it and looks for an exact match. A lock with no model accepts any tool, while a tool with
 * no models fits only such unmodelled locks.
 */
package jalsarex.model.items.mech;

import jalsarex.Debug;
import jalsarex.model.GameSpace;
import jalsarex.model.items.Item;

/**
 * LockTool: found item that could potentially pick or open locks.
 * Used for implementing skeleton keys.
 */
public class LockTool extends Item
{

  /**
   * Create empty
   */
  public LockTool()
  {
  }

  /**
   * Create with the space.
   *
   * @param space game space
   */
  public LockTool( GameSpace space )
  {
    super( space );
  }

  /**
   * Add lock-model. Typically one.
   *
   * @param models lock models, comma separated
   */
  public void addLockModels( String models )
  {
    // Null or empty input is ignored, so an existing list is never cleared this way; use
    // setLockModels for that.
    if ( models == null || models.isEmpty() )
      return;

    // The first models stored become the list, later ones are appended after a comma, e.g.
    // "standard" then "brass" gives "standard,brass"; duplicates are not filtered.
    if ( lockModelsM == null || lockModelsM.isEmpty() )
      lockModelsM = models;
    else
      lockModelsM += ',' + models;
  }

  /**
   * Get the models that fit this key.
   *
   * @return comma separated models, may be null
   */
  public String getLockModels()
  {
    return lockModelsM;
  }

  /**
   * Test if the tool fits, ie. can be used (skeleton keys).
   *
   * @param model lock model, empty/null -> ok
   * @return true if fits model
   */
  public boolean fitsModel( String model )
  {
    if ( Debug.isOnFor( this ) )
      Debug.debug( this, "fitsModel(" + model + ") " + debugId() );

    // A lock that names no model accepts any tool, even one with no models listed.
    if ( model == null || model.isEmpty() )
      return true;

    if ( lockModelsM == null || lockModelsM.isEmpty() )
      return false;

    // Each entry from the comma split is compared in turn and the first match ends the search.
    String[] models = splitCommas( lockModelsM );

    for ( String skelModel : models )
    {
      if ( Debug.isOnFor( this ) )
        Debug.debug( this, "fitModels: try \"" + skelModel + "\"" );

      // String.equals makes the match exact and case-sensitive.
      if ( skelModel.equals( model ) )
        return true;
    }

    return false;
  }

  /**
   * Set the models that fit this key.
   *
   * @param value string
   */
  public void setLockModels( String value )
  {
    lockModelsM = value;
  }

  /**
   * Lock models, eg "standard". Comma-separated.
   */
  private String lockModelsM;


}
