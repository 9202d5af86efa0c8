/*
 * Minimal interface for anything that can hand out an Iterable of items.
 */
package app.compose.state;

public abstract interface Itemized
{
  public abstract Iterable items();
}
