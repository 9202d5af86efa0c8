/*
 * Holds one target object and, depending on kind, either opens the review editor or reports a
 * value read from the target.
 */
package com.valdelor.book.pkg.ui.book;

import androidx.compose.material3.ga_2;

import kotlin.jvm.functions.Function0;
import app.helper.ReviewUiKt;
import kotlin.Unit;
import app.result.ContextHolder;

public final class ScrollActionThunk implements Function0 {
   public final int kind;
   public final Object target;


   public ScrollActionThunk(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // The return type depends on kind: Unit for 0, a Boolean for 1, and otherwise whatever d.a()
      // returns.
      switch(this.kind) {
      case 0:
         // The editor opens with empty text and a rating of 0.
         ReviewUiKt.launchReviewEditFromTopActivity((ContextHolder)this.target, "", 0.0F);
         return Unit.INSTANCE;
      case 1:
         // True when a() is below 0.9; for example, 0.85 gives true and 0.9 gives false.
         return ((ga_2)this.target).a() < 0.9F;
      default:
         return ((androidx.compose.foundation.pager.PagerState)this.target).d.a();
      }
   }
}
