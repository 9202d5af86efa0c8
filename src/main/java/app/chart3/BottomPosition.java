/*
 * Singleton Position labeled "Bottom". The private constructor leaves INSTANCE as the sole object,
 * so equals, hashCode and toString treat every BottomPosition as one value.
 */
package app.chart3;

public final class BottomPosition implements Position {
  public static final BottomPosition INSTANCE = new BottomPosition();

  private BottomPosition() {
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      return !(other instanceof BottomPosition) ? false : true;
    }
  }

  public int hashCode() {
    return -1031952496;
  }

  public String toString() {
    return "Bottom";
  }
}
