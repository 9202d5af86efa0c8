/*
 * Replays AccountScreenKt.AnimatedPandaState with the captured enabled flag and the composer
 * passed to invoke.
 */
package com.valdelor.book.pkg.ui.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AccountSwitchContent implements kotlin.jvm.functions.Function2 {
   public final int $$changed;
   public final boolean enabled;

   public AccountSwitchContent(int changed, boolean enabled) {
      this.enabled = enabled;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // The low bit is forced on: a stored $$changed of 0 becomes 1 and 6 becomes 7. The invoke
      // argument itself is ignored.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      AccountScreenKt.AnimatedPandaState(this.enabled, composer, updatedChanged);
      return kotlin.Unit.INSTANCE;
   }
}
