/*
 * DEFAULT is fixed once, when the interface initializes, from the value defaultChecker returns.
 * defaultChecker reads the static field each time it is called.
 */
package typechecker;

public interface TypeRefiner {

  kotlin.reflect.jvm.internal.impl.types.checker.e_2 DEFAULT = defaultChecker();

  static kotlin.reflect.jvm.internal.impl.types.checker.e_2 defaultChecker() {
    return kotlin.reflect.jvm.internal.impl.types.checker.d_2.b;
  }
}
