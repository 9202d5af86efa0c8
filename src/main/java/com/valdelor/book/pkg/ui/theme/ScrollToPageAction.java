package com.valdelor.book.pkg.ui.theme;

import androidx.compose.foundation.pager.PagerState;

import app.func.Function0;

import kotlinx.coroutines.b0_2;

import lang.Unit;

/**
 * Each invoke builds a fresh block that captures pagerState and page, hands it to scope, and then
 * returns Unit.
 */
public final class ScrollToPageAction implements Function0 {
  public final b0_2 scope;
  public final PagerState pagerState;
  public final int page;

  public ScrollToPageAction(int page, PagerState pagerState, b0_2 scope) {
    this.scope = scope;
    this.pagerState = pagerState;
    this.page = page;
  }

  @Override
  public final Object invoke() {
    ThemeMarketPageKt$ThemeMarketBody$3$1$1$1$1$1$1 scrollBlock = new ThemeMarketPageKt$ThemeMarketBody$3$1$1$1$1$1$1(this.pagerState, this.page, null);
    kotlinx.coroutines.h_2.l(this.scope, null, null, scrollBlock, 3);
    return Unit.INSTANCE;
  }
}
