/*
 * Singleton Position labeled "Top". The private constructor keeps INSTANCE as the sole object, and
 * any TopPosition equals it and shares one fixed hash.
 */
package app.chart3;

public final class TopPosition implements Position {
  public static final TopPosition INSTANCE = new TopPosition();

  private TopPosition() {
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      return !(other instanceof TopPosition) ? false : true;
    }
  }

  public int hashCode() {
    return 740439568;
  }

  public String toString() {
    return "Top";
  }
}
