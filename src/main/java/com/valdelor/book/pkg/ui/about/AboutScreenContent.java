package com.valdelor.book.pkg.ui.about;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.v_2;

import app.ui.util.AppUtilsKt;

public final class AboutScreenContent implements kotlin.jvm.functions.Function2 {
   public final kotlin.jvm.functions.Function0 onBack;

   public AboutScreenContent(kotlin.jvm.functions.Function0 onBack) {
      this.onBack = onBack;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      o_2 composer = (o_2) composerArg;
      int changed = (Integer) changedArg;
      // The body runs unless the low two bits of changed equal 2 and composerImpl.S allows
      // skipping. For example, changed 6 gives bits 2, and changed 7 gives bits 3.
      boolean shouldCompose = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t_2 composerImpl = (t_2) composer;
      if (composerImpl.S(forceFlag, shouldCompose)) {
         q1_2 runtimeMarker = v_2.a;
         AppUtilsKt.TitleBar("关于", this.onBack, null, null, composerImpl, 6, 12);
         return kotlin.Unit.INSTANCE;
      } else {
         composerImpl.V();
         return kotlin.Unit.INSTANCE;
      }
   }
}
