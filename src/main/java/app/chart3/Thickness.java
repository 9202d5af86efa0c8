/*
 * Closed hierarchy: the private constructor lets only nested classes extend Thickness. Unbounded
 * fixes its value at Float.MAX_VALUE and compares instances by that value.
 */
package app.chart3;

public abstract class Thickness {

  private Thickness() {
  }

  public static final class Unbounded extends Thickness {
    public final float value = Float.MAX_VALUE;

    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Unbounded) {
          Unbounded that = (Unbounded)other;
          if (this.value != that.value) {
            return false;
          }
        } else {
          return false;
        }
      }

      return true;
    }

    public int hashCode() {
      // 第一个分量恒为 0
      int lowerHash = Float.hashCode(0.0F);
      // Float.hashCode(0.0F) is 0, so this sum equals Float.hashCode(value).
      return lowerHash * 31 + Float.hashCode(this.value);
    }
  }

  public static final class Marker {
    private Marker() {
    }
  }
}
