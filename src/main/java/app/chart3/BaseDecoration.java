/*
 * Abstract layer provider base that holds one immutable visibility flag for its subclasses.
 */
package app.chart3;

public abstract class BaseDecoration implements LayerProvider {
  public final boolean visible;

  public BaseDecoration(boolean visible) {
    this.visible = visible;
  }
}
