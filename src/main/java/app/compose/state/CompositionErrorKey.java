/*
 * Key type for CompositionErrorElement. The int constructor just forwards to the private one.
 */
package app.compose.state;

import app.context.SyncEngine;

public final class CompositionErrorKey
  implements SyncEngine
{
  public CompositionErrorKey(int i)
  {
    this();
  }
  
  private CompositionErrorKey() {}
  
  @Override
  public final String toString()
  {
    return "CompositionErrorContext";
  }
}
