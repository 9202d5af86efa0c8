/*
 * Captures the arguments of LoginPageKt.AgreementCheckRow: the enabled flag, the click callback,
 * three colors and a modifier. It replays that call with the composer that invoke receives.
 */
package com.valdelor.book.pkg.ui.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AccountSummaryContent implements kotlin.jvm.functions.Function2 {
   public final long color1;
   public final long color2;
   public final long color3;
   public final boolean enabled;
   public final androidx.compose.ui.Modifier modifier;
   public final kotlin.jvm.functions.Function1 onClick;

   /**
    * The changed parameter is not kept. Replays always use a fixed constant.
    */
   public AccountSummaryContent(boolean enabled, kotlin.jvm.functions.Function1 onClick, long color1, long color2, long color3, androidx.compose.ui.Modifier modifier, int changed) {
      this.enabled = enabled;
      this.onClick = onClick;
      this.color1 = color1;
      this.color2 = color2;
      this.color3 = color3;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // The same flags are passed on every invoke, whatever changedArg holds.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(224641);
      // color2 and color3 resolve to the fields here, so all three colors come from construction
      // time.
      LoginPageKt.AgreementCheckRow(this.enabled, this.onClick, this.color1, color2, color3, this.modifier, composer, updatedChanged);
      return kotlin.Unit.INSTANCE;
   }
}
