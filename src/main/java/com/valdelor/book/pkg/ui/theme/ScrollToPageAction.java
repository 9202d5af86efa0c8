/*
 * Moves a pager to a fixed page when invoked, by launching a coroutine in the given scope whose
 * block comes from ThemeMarketBodyScrollAction(pagerState, page). invoke returns at once without
 * waiting for the scroll, and each call launches a separate coroutine.
 */
package com.valdelor.book.pkg.ui.theme;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ScrollToPageAction implements Function0 {
  public final CoroutineScope scope;
  public final PagerState pagerState;
  public final int page;

  public ScrollToPageAction(int page, PagerState pagerState, CoroutineScope scope) {
    this.scope = scope;
    this.pagerState = pagerState;
    this.page = page;
  }

  @Override
  public final Object invoke() {
    kotlin.jvm.functions.Function2 scrollBlock = ThemeMarketBodyScrollActionKt.ThemeMarketBodyScrollAction(this.pagerState, this.page);
    // EmptyCoroutineContext adds nothing to the scope's own context, and the DEFAULT start
    // schedules the block right away.
    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scrollBlock);
    return Unit.INSTANCE;
  }
}
