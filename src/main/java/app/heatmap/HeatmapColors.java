/*
 * Palette whose colors come from ColorHelper's surface and on-surface values, plus two translucent
 * variants of the on-surface color.
 */
package app.heatmap;

import app.ui.color.ColorHelper;

public final class HeatmapColors extends ColorPalette {
   public final RgbaColor primaryColor
   = new RgbaColor(ColorHelper.colorSurface());
   public final RgbaColor secondaryColor
   = new RgbaColor(ColorHelper.colorOnSurface());
   
   /**
    * These initializers run after the ColorPalette constructor. The dimmed color keeps 65% opacity
    * and the faint color 45%.
    */
   public final RgbaColor dimmedColor
   = RgbaColor.copyWithAlpha(new RgbaColor(ColorHelper.colorOnSurface()), 0.65);
   public final RgbaColor faintColor
   = RgbaColor.copyWithAlpha(new RgbaColor(ColorHelper.colorOnSurface()), 0.45);
}
