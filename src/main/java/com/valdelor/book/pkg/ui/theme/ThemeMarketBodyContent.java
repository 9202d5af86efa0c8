/*
 * Re-runs ThemeMarketListView with the items, selected set, flags and callbacks captured when this
 * lambda was built, for the Compose runtime to call on recomposition. The changed argument is only
 * unboxed and then ignored.
 */
package com.valdelor.book.pkg.ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class ThemeMarketBodyContent implements Function2 {
  public final List items;
  public final Set selected;
  public final boolean loading;
  public final boolean enabled;
  public final Function0 onLoadMore;
  public final Function1 itemContent;
  public final int changedFlags;
  public final int defaultFlags;

  public ThemeMarketBodyContent(List list, Set set, boolean loading, boolean enabled, Function0 function0, Function1 function1, int changedFlags, int defaultFlags) {
    this.items = list;
    this.selected = set;
    this.loading = loading;
    this.enabled = enabled;
    this.onLoadMore = function0;
    this.itemContent = function1;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // Bit 0 of the captured flags is set before updateChangedFlags adjusts them. For example,
    // captured 6 enters as 7. defaultFlags goes through untouched.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    ThemeMarketPageKt.ThemeMarketListView(this.items, this.selected, this.loading, this.enabled, this.onLoadMore, this.itemContent, composer, changedFlags, this.defaultFlags);
    return Unit.INSTANCE;
  }
}
