/*
 * Maps each HeatSquare ordinal to a fixed case number: ON 1, OFF 2, GREY 3, DIMMED 4, HATCHED 5.
 */
package app.heatmap;

import com.valdelor.panda.shared.domain.heatmap.HeatSquare;

public abstract class HeatSquareSwitchMap {
   /**
    * Any ordinal without an entry reads as 0. This includes a constant that is missing at run
    * time, where the NoSuchFieldError is swallowed.
    */
   public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$heatmap$HeatSquare;
   
   static {
      int[] ordinals = new int[HeatSquare.values().length];
      try {
         ordinals[HeatSquare.ON.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[HeatSquare.OFF.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[HeatSquare.GREY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[HeatSquare.DIMMED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[HeatSquare.HATCHED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$valdelor$panda$shared$domain$heatmap$HeatSquare = ordinals;
   }
}
