/*
 * Triggers theme fetches on the view model for a given tab. Kind 0 picks the fetch by the tab's
 * ordinal, while any other kind only refreshes the ALL tab with fetchAllTheme(false).
 */
package com.valdelor.book.pkg.ui.theme;

import com.valdelor.panda.shared.viewmodel.theme.ThemeMarketViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

public final class ThemeMarketTabAction implements Function0 {
  public final int kind;
  public final ThemeMarketTab tab;
  public final ThemeMarketViewModel viewModel;

  public ThemeMarketTabAction(ThemeMarketTab themeMarketTab, ThemeMarketViewModel themeMarketViewModel, int kind) {
    this.kind = kind;
    this.tab = themeMarketTab;
    this.viewModel = themeMarketViewModel;
  }

  @Override
  public final Object invoke() {
    ThemeMarketTab themeMarketTab = this.tab;
    switch (kind) {
      case 0:
        // Ordinal 0 fetches nothing, 1 calls fetchRecommendTheme, 2 calls fetchRecentTheme and 3
        // calls fetchAllTheme(true). Any higher ordinal throws NoWhenBranchMatchedException.
        switch (themeMarketTab.ordinal()) {
          case 0:
            break;
          case 1:
            this.viewModel.fetchRecommendTheme();
            break;
          case 2:
            this.viewModel.fetchRecentTheme();
            break;
          case 3:
            this.viewModel.fetchAllTheme(true);
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
      default:
        // Every tab other than ALL falls to the empty default, so invoking with those tabs does
        // nothing.
        switch (themeMarketTab) {
          case ALL:
            this.viewModel.fetchAllTheme(false);
            break;
          default:
            break;
        }
        return Unit.INSTANCE;
    }
  }
}
