/*
 * Builds a table from Font ordinals to fixed case numbers: REGULAR 1, BOLD 2, FONT_AWESOME 3. Code
 * that switches on those numbers then keeps its meaning even if the enum's constants are
 * reordered.
 */
package app.heatmap;

import com.valdelor.book.pkg.ui.widget.heatmap.Font;
import com.valdelor.book.pkg.ui.widget.heatmap.TextAlign;

public abstract class FontSwitchMap {
   /**
    * Indexed by Font.ordinal(); a slot with no assignment below reads as 0.
    */
   public static final int[] $SwitchMap$com$valdelor$book$pkg$ui$widget$heatmap$Font;
   
   static {
      int[] fontOrdinals = new int[Font.values().length];
      // Each store sits in its own try, so a constant that is absent at run time leaves only its
      // slot at 0 instead of failing class initialization.
      try {
         fontOrdinals[Font.REGULAR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         fontOrdinals[Font.BOLD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         fontOrdinals[Font.FONT_AWESOME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      int[] alignOrdinals = new int[TextAlign.values().length];
      try {
         alignOrdinals[TextAlign.LEFT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         alignOrdinals[TextAlign.CENTER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         alignOrdinals[TextAlign.RIGHT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      // 字段最终保存的是 Font 的映射表。
      $SwitchMap$com$valdelor$book$pkg$ui$widget$heatmap$Font = fontOrdinals;
   }
}
