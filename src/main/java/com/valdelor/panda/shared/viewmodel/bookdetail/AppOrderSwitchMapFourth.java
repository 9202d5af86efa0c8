/*
 * Maps AppOrder ordinals to switch case numbers: ORDER_BY_TIME_ASC to 1 and ORDER_BY_TIME_DESC to
 * 2. Any other ordinal reads 0.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail;

import com.valdelor.panda.shared.domain.common.AppOrder;

public abstract class AppOrderSwitchMapFourth {
   public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$common$AppOrder;

   static {
      int[] iArr = new int[AppOrder.values().length];

      // Because the array is sized from values(), each ordinal is in range. The catch stops a
      // missing constant from failing class setup.
      try {
         iArr[AppOrder.ORDER_BY_TIME_ASC.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         iArr[AppOrder.ORDER_BY_TIME_DESC.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$com$valdelor$panda$shared$domain$common$AppOrder = iArr;
   }
}
