/*
 * Holds the constant DEFAULT_FLAGS, which the static initializer sets to 0.
 */
package app.text;

public final class Defaults
{
  public static final int DEFAULT_FLAGS;
  
  static
  {
    DEFAULT_FLAGS = 0;
    new Defaults();
  }
  
  private Defaults() {}
}
