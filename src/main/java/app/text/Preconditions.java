/*
 * Static helpers that always throw an IllegalArgumentException, IllegalStateException or
 * IndexOutOfBoundsException carrying the given message.
 */
package app.text;

public abstract class Preconditions
{
  public static final void throwIllegalArgument(String in)
  {
    throw new IllegalArgumentException(in);
  }
  
  /**
   * The Void return type lets a call appear where an expression is needed, but the method never
   * returns normally.
   */
  public static final Void failIllegalArgument(String in)
  {
    throw new IllegalArgumentException(in);
  }
  
  public static final void throwIllegalState(String in)
  {
    throw new IllegalStateException(in);
  }
  
  public static final Void failIllegalState(String in)
  {
    throw new IllegalStateException(in);
  }
  
  public static final void throwIndexOutOfBounds(String in)
  {
    throw new IndexOutOfBoundsException(in);
  }
}
