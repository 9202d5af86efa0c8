/*
 * A stateless BuiltInsSource that can be reached only through INSTANCE, because its constructor is
 * private.
 */
package app.core2;

public final class SharedProvider
  implements BuiltInsSource
{
  public static final SharedProvider INSTANCE = new SharedProvider();
  
  private SharedProvider() {}
}
