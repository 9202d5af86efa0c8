/*
 * Converts a packed ARGB int into an RgbaColor whose channels are each scaled to the range 0..1.
 */
package app.heatmap;

public final class ColorFactory {
   
   private ColorFactory() {}
   
   /**
    * Example: 0x80FF0000 gives alpha 128/255 ≈ 0.502, red 1.0, green and blue 0. The & 0xFF drops
    * the sign bits that >> copies in when alpha is 0x80 or higher.
    */
   public static RgbaColor fromArgb(int argb) {
      int alpha = (argb >> 24) & 0xFF;
      int red = (argb >> 16) & 0xFF;
      int green = (argb >> 8) & 0xFF;
      int blue = argb & 0xFF;
      return new RgbaColor((double) red / 255, (double) green / 255, (double) blue / 255, (double) alpha / 255);
   }
}
