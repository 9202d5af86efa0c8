/*
 * Exposes a static Key marker. Key's int constructor just forwards to its private one.
 */
package app.preview;

public final class PreviewHolder
{
  public static final Key MARKER = new Key(0);
  
  public static final class Key
  {
    public Key(int i)
    {
      this();
    }
    
    private Key() {}
  }
}
