/*
 * Stateless singleton reachable as LayerProvider.NONE. It declares no behavior of its own.
 */
package app.chart3;

public final class NoOpLayer {
  public static final NoOpLayer INSTANCE = new NoOpLayer();

  private NoOpLayer() {
  }
}
