/*
 * Draws the title of one ThemeMarketTab through ThemeMarketTabTitle with flags 0, or skips to the
 * group end when shouldExecute says no. Both kinds draw the same way. Kind 0 also reads
 * ThemeComposables.INSTANCE before drawing.
 */
package com.valdelor.book.pkg.ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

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
      Composer composer = (Composer) composerArg;
      int intValue = (Integer) changedArg;
      // True unless the low two bits equal 2. For example, changed 6 gives false and 7 gives true.
      // When shouldExecute returns false, skipToGroupEnd is called and no text is drawn.
      boolean shouldRun = (intValue & 3) != 2;
      if (composer.shouldExecute(shouldRun, (intValue & 1))) {
        ThemeMarketTabTitleKt.ThemeMarketTabTitle(this.tab, composer, 0);
      } else {
        composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    } else {
      // Reading INSTANCE makes sure ThemeComposables is initialized, which builds its static
      // lambdas if that has not happened yet.
      ThemeComposables instance = ThemeComposables.INSTANCE;
      Composer composer2 = (Composer) composerArg;
      int intValue2 = (Integer) changedArg;
      // This is the same low-bits test as the non-zero branch, so both kinds skip under the same
      // changed values.
      boolean shouldRun2 = (intValue2 & 3) != 2;
      if (composer2.shouldExecute(shouldRun2, (intValue2 & 1))) {
        ThemeMarketTabTitleKt.ThemeMarketTabTitle(this.tab, composer2, 0);
      } else {
        composer2.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  }
}
