/*
 * Chart contract: draw to a RenderTarget; press and release hooks default to no-ops.
 */
package app.heatmap;

public interface ChartDataSetter {
   public abstract void draw(RenderTarget target);
   
   public default void onPress(double pseudoX, double pseudoY) {}
   public default void onRelease(double pseudoX, double pseudoY) {}
}
