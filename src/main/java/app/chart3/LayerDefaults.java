/*
 * Non-instantiable class that declares nothing beyond its private constructor.
 */
package app.chart3;

public final class LayerDefaults {
  private LayerDefaults() {
  }
}
