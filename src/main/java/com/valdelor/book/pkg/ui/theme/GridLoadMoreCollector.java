package com.valdelor.book.pkg.ui.theme;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

public final class GridLoadMoreCollector implements kotlinx.coroutines.flow.FlowCollector {
  public final boolean enabled;
  public final boolean loaded;
  public final Function0 onLoadMore;

  public GridLoadMoreCollector(Function0 function0, boolean enabled, boolean loaded) {
    this.enabled = enabled;
    this.loaded = loaded;
    this.onLoadMore = function0;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    LazyGridLayoutInfo layoutInfo = (LazyGridLayoutInfo) value;
    LazyGridItemInfo lastVisibleItem = (LazyGridItemInfo) CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
    // With no last visible item the index counts as 0, so a total of 5 or fewer triggers loading.
    int lastVisibleIndex = lastVisibleItem != null ? lastVisibleItem.getIndex() : 0;
    // Trigger loading once the last visible item is within five of the end
    boolean shouldLoadMore = lastVisibleIndex >= layoutInfo.getTotalItemsCount() - 5;
    // For example, with 40 items in total, loading triggers from index 35 on. enabled and loaded are fixed
    // for this collector, so every qualifying emission calls onLoadMore.
    if (shouldLoadMore && this.enabled && !this.loaded) {
      this.onLoadMore.invoke();
    }

    return Unit.INSTANCE;
  }
}
