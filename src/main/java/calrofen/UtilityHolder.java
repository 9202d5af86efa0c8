/*
 * Holder whose public int constructor ignores its argument and delegates to the private
 * no-argument one.
 */
package calrofen;

public final class UtilityHolder {
  public UtilityHolder(int i) {
    this();
  }

  private UtilityHolder() {
  }
}
