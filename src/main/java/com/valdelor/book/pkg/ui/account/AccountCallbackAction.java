/*
 * Turns a one-argument callback into a no-argument action by binding a constant chosen by kind.
 * Kind 0 passes an empty string. Kinds 1 and 7 pass TRUE, and 2 and 8 pass FALSE. Kinds 3 and 5
 * pass ORDER_BY_TIME_DESC, and 4 and 6 pass ORDER_BY_TIME_ASC. Kinds 9 to 11 pass ChartMode TOTAL,
 * YEAR and MONTH.
 */
package com.valdelor.book.pkg.ui.account;

import com.valdelor.panda.shared.domain.chart.ChartMode;
import com.valdelor.panda.shared.domain.common.AppOrder;

public final class AccountCallbackAction implements kotlin.jvm.functions.Function0 {
   public final kotlin.jvm.functions.Function1 callback;
   /**
    * The caller must pair kind with a callback that accepts that value's type. No type check
    * happens here.
    */
   public final int kind;

   public AccountCallbackAction(kotlin.jvm.functions.Function1 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.callback.invoke("");
            return kotlin.Unit.INSTANCE;
         case 1:
            this.callback.invoke(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
         case 2:
            this.callback.invoke(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         case 3:
            this.callback.invoke(AppOrder.ORDER_BY_TIME_DESC);
            return kotlin.Unit.INSTANCE;
         case 4:
            this.callback.invoke(AppOrder.ORDER_BY_TIME_ASC);
            return kotlin.Unit.INSTANCE;
         case 5:
            this.callback.invoke(AppOrder.ORDER_BY_TIME_DESC);
            return kotlin.Unit.INSTANCE;
         case 6:
            this.callback.invoke(AppOrder.ORDER_BY_TIME_ASC);
            return kotlin.Unit.INSTANCE;
         case 7:
            this.callback.invoke(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
         case 8:
            this.callback.invoke(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         case 9:
            this.callback.invoke(ChartMode.TOTAL);
            return kotlin.Unit.INSTANCE;
         case 10:
            this.callback.invoke(ChartMode.YEAR);
            return kotlin.Unit.INSTANCE;
         case 11:
            this.callback.invoke(ChartMode.MONTH);
            return kotlin.Unit.INSTANCE;
         // Every kind not listed above, including negatives and values above 11, passes
         // ChartMode.WEEK.
         default:
            this.callback.invoke(ChartMode.WEEK);
            return kotlin.Unit.INSTANCE;
      }
   }
}
