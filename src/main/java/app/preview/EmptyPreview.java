/*
 * Stateless object that can be reached only through its INSTANCE singleton.
 */
package app.preview;

public final class EmptyPreview
{
  public static final EmptyPreview INSTANCE = new EmptyPreview();
  
  private EmptyPreview() {}
}
