/*
 * Singleton EdgePosition labeled "Start". The private constructor makes INSTANCE the only object,
 * equality depends only on type, and hashCode is one fixed constant.
 */
package app.chart3;

public final class StartPosition implements EdgePosition {
  public static final StartPosition INSTANCE = new StartPosition();

  private StartPosition() {
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      return !(other instanceof StartPosition) ? false : true;
    }
  }

  public int hashCode() {
    return 687497583;
  }

  public String toString() {
    return "Start";
  }
}
