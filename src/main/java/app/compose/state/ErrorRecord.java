/*
 * Interface for a record that exposes a tag, owner, slot, key and a data iterable, on top of the
 * items() inherited from Itemized.
 */
package app.compose.state;

public abstract interface ErrorRecord
  extends Itemized
{
  public abstract String getTag();
  
  public abstract Object getOwner();
  
  public abstract Object getSlot();
  
  public abstract Iterable getData();
  
  public abstract Object getKey();
}
