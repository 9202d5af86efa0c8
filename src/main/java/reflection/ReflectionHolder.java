/*
 * Holder whose public int constructor ignores its argument and delegates to the private
 * no-argument one.
 */
package reflection;

public final class ReflectionHolder {
  public ReflectionHolder(int i) {
    this();
  }

  private ReflectionHolder() {
  }
}
