/*
 * Non-instantiable holder with no members beyond its private constructor.
 */
package app.chart3;

public final class ViewportHelper {
  private ViewportHelper() {
  }
}
