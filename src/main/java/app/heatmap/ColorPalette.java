/*
 * Base for heatmap palettes. Its constructor runs twelve RgbaColor constructions from packed RGB
 * ints, and these finish before any subclass field initializer starts.
 */
package app.heatmap;

public abstract class ColorPalette {
   public ColorPalette() {
      new RgbaColor(0xfafafa);
      new RgbaColor(0x202020);
      new RgbaColor(0xe0e0e0);
      new RgbaColor(0x9e9e9e);
      new RgbaColor(0xf4f4f4);
      new RgbaColor(0xeeeeee);
      new RgbaColor(0xcccccc);
      new RgbaColor(0x9e9e9e);
      new RgbaColor(0xffffff);
      new RgbaColor(0x333333);
      new RgbaColor(0xf4f4f4);
      new RgbaColor(0xffffff);
   }
}
