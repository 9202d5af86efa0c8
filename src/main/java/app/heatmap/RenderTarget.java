/*
 * Render target whose default method fills the whole canvas area, measured in unscaled units.
 */
package app.heatmap;

public interface RenderTarget {
   // 在原点(0.0, 0.0)处绘制按缩放比例换算后的整块区域。
   public default void fitToViewport() {
      // The implementer must be a HeatmapCanvas; otherwise this cast throws ClassCastException.
      var canvas = (HeatmapCanvas)(RenderTarget)(this);
      // Example: a width of 300 at scale 2 gives 150.
      double width = canvas.getWidth() / canvas.getScale();
      double height = canvas.getHeight() / canvas.getScale();
      canvas.drawRect(0.0, 0.0, width, height);
   }
}
