/*
 * Holds a mutable Throwable field next to a final lock object created for each instance.
 */
package app.preview;

public final class LockedError
{
  public final Object lock = new Object();
  public Throwable error;
}
