package app.compose.state;

import java.util.List;

public final class ErrorList
{
  public final List errors;
  
  public ErrorList(List errors)
  {
    this.errors = errors;
  }
  
  /**
   * Scans in index order and returns true at the first entry with a non-null owner. An empty list
   * yields false. Any element that is not a BookReadWidgetContentOwner makes the cast throw.
   */
  public final boolean hasErrors()
  {
    List list = this.errors;
    int i = 0;
    
    int size = list.size();
    while (i < size)
    {
      if (((BookReadWidgetContentOwner)list.get(i)).owner != null) {
        return true;
      }
      i += 1;
    }
    return false;
  }
}
