/*
 * Chart that also exposes a size, an alpha setter and its scale.
 */
package app.heatmap;

public interface Surface extends ChartDataSetter {
   public abstract int getSize();
   
   public abstract void setAlpha(int alpha);
   public abstract double getScale();
}
