package com.valdelor.book.pkg.ui.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;

import app.ui.util.AppUtilsKt;

public final class AboutScreenContent implements kotlin.jvm.functions.Function2 {
   public final kotlin.jvm.functions.Function0 onBack;

   public AboutScreenContent(kotlin.jvm.functions.Function0 onBack) {
      this.onBack = onBack;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The body runs unless the low two bits of changed equal 2 and composer.shouldExecute allows
      // skipping. For example, changed 6 gives bits 2, and changed 7 gives bits 3.
      boolean shouldCompose = (changed & 3) != 2;
      int forceFlag = changed & 1;
      if (composer.shouldExecute(shouldCompose, forceFlag)) {
         AppUtilsKt.TopBarWithTitle("关于", this.onBack, null, null, composer, 6, 12);
         return kotlin.Unit.INSTANCE;
      } else {
         composer.skipToGroupEnd();
         return kotlin.Unit.INSTANCE;
      }
   }
}
