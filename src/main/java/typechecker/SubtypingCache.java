/*
 * Stateless singleton whose private constructor leaves INSTANCE as its only instance.
 */
package typechecker;

public final class SubtypingCache {

  public static final SubtypingCache INSTANCE = new SubtypingCache();

  private SubtypingCache() {
  }
}
