/*
 * Stateless singleton whose private constructor leaves INSTANCE as its only instance.
 */
package typechecker;

public final class TypeRefinerSingleton {

  public static final TypeRefinerSingleton INSTANCE = new TypeRefinerSingleton();

  private TypeRefinerSingleton() {
  }
}
