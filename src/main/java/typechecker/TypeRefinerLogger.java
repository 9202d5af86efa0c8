/*
 * Holds one static l_2 instance built from a name string and an integer argument.
 */
package typechecker;

public abstract class TypeRefinerLogger {

  public static final com.google.gson.internal.l_2 LOGGER =
      new com.google.gson.internal.l_2("KotlinTypeRefiner", 4);
}
