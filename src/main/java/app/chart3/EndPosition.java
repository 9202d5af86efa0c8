/*
 * Singleton EdgePosition labeled "End". The private constructor keeps INSTANCE as the sole object,
 * equality rests on type alone, and hashCode returns one fixed constant.
 */
package app.chart3;

public final class EndPosition implements EdgePosition {
  public static final EndPosition INSTANCE = new EndPosition();

  private EndPosition() {
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      return !(other instanceof EndPosition) ? false : true;
    }
  }

  public int hashCode() {
    return -1545665240;
  }

  public String toString() {
    return "End";
  }
}
