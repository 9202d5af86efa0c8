package com.valdelor.book.pkg.ui.account;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.u_2;

public final class AccountSwitchContent implements kotlin.jvm.functions.Function2 {
   public final int $$changed;
   public final boolean enabled;

   public AccountSwitchContent(int changed, boolean enabled) {
      this.enabled = enabled;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      o_2 composer = (o_2) composerArg;
      ((Number) changedArg).intValue();
      // Adds bit 1 to the stored $$changed and ignores the argument to invoke. For example, a
      // stored 6 becomes 7 before u_2.K.
      int updatedChanged = u_2.K(this.$$changed | 1);
      AccountScreenKt.AnimatedPandaState(this.enabled, composer, updatedChanged);
      return kotlin.Unit.INSTANCE;
   }
}
