/*
 * Captures the arguments of LoginPageKt.AuthModeTabs and replays that call with whatever composer
 * invoke receives.
 */
package com.valdelor.book.pkg.ui.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AccountColorContent implements kotlin.jvm.functions.Function2 {
   public final long color1;
   public final long color2;
   public final boolean enabled;
   public final kotlin.jvm.functions.Function1 onClick;

   /**
    * The changed parameter is dropped. The replayed call uses a fixed constant instead.
    */
   public AccountColorContent(boolean enabled, kotlin.jvm.functions.Function1 onClick, long color1, long color2, int changed) {
      this.enabled = enabled;
      this.onClick = onClick;
      this.color1 = color1;
      this.color2 = color2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // Fixed flags are used on every call, whatever changedArg holds.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(3457);
      LoginPageKt.AuthModeTabs(this.enabled, this.onClick, this.color1, color2, composer, updatedChanged);
      return kotlin.Unit.INSTANCE;
   }
}
