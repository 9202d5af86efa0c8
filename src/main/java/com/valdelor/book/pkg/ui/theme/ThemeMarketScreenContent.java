/*
 * Restarts ThemeMarketScreen with the captured view model and callback when the Compose runtime
 * calls it, ignoring the value of changed.
 */
package com.valdelor.book.pkg.ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.panda.shared.viewmodel.theme.ThemeMarketViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ThemeMarketScreenContent implements Function2 {
  public final ThemeMarketViewModel viewModel;
  public final Function0 content;
  public final int flags;

  public ThemeMarketScreenContent(ThemeMarketViewModel viewModel, Function0 function0, int flags) {
    this.viewModel = viewModel;
    this.content = function0;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer composer_ = (Composer) composer;
    ((Integer) changed).getClass();
    // Bit 0 is set on the captured flags before updateChangedFlags. For example, flags 0 becomes 1
    // going in.
    int tmp = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    ThemeMarketPageKt.ThemeMarketScreen(viewModel, content, composer_, tmp);
    return Unit.INSTANCE;
  }
}
