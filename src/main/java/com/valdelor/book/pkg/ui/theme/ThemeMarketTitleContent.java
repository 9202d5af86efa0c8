package com.valdelor.book.pkg.ui.theme;

import androidx.compose.material3.o9_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.v_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Both kinds draw the tab title the same way. Kind 0 also reads ThemeComposables.INSTANCE, which
 * forces that class's static initializer to run.
 */
public final class ThemeMarketTitleContent implements Function2 {
  public final int kind;
  public final ThemeMarketTab tab;

  public ThemeMarketTitleContent(ThemeMarketTab tab, int kind) {
    this.kind = kind;
    this.tab = tab;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    if (kind != 0) {
      o_2 composer = (o_2) composerArg;
      int intValue = (Integer) changedArg;
      // True unless the low two bits equal 2. For example, changed 6 gives false and 7 gives true.
      // When S returns false, V is called and no text is drawn.
      boolean shouldRun = (intValue & 3) != 2;
      t_2 composerImpl = (t_2) composer;
      if (composerImpl.S((intValue & 1), shouldRun)) {
        q1_2 composerKey = v_2.a;
        o9_2.b(this.tab.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            composerImpl, 0, 0, 262142);
      } else {
        composerImpl.V();
      }
      return Unit.INSTANCE;
    } else {
      ThemeComposables instance = ThemeComposables.INSTANCE;
      o_2 composer2 = (o_2) composerArg;
      int intValue2 = (Integer) changedArg;
      boolean shouldRun2 = (intValue2 & 3) != 2;
      t_2 composerImpl2 = (t_2) composer2;
      if (composerImpl2.S((intValue2 & 1), shouldRun2)) {
        q1_2 composerKey2 = v_2.a;
        o9_2.b(this.tab.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            composerImpl2, 0, 0, 262142);
      } else {
        composerImpl2.V();
      }
      return Unit.INSTANCE;
    }
  }
}
