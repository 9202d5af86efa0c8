/*
 * Extends TypeRefiner with a second constant, DEFAULT_CHECKER, taken from a static field of d_2.
 */
package typechecker;

public interface TypeRefinerProvider extends TypeRefiner {

  kotlin.reflect.jvm.internal.impl.types.checker.d_2 DEFAULT_CHECKER =
      kotlin.reflect.jvm.internal.impl.types.checker.d_2.a;
}
