/*
 * Captures every argument of SearchUnifiedPageKt.SearchUnifiedBody so the call can be repeated
 * later as a composable lambda that takes a composer and an int. Each invoke forwards all captured
 * values unchanged and in the same order, together with the supplied composer.
 */
package com.valdelor.book.ui.search;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SearchScreenContent2 implements Function2 {
    public final String $query;
    public final Function1 $secondaryUnused;
    public final Function1 $onQueryChange;
    public final Function0 $onClear;
    public final Function0 $onFocus;
    public final Function1 $onSubmit;
    public final int $pageIndex;
    public final SearchUnifiedUiState $pagerState;
    public final Function1 $onLoadMore;
    public final Function1 $onItemClick;
    public final Function1 $onBookClick;
    public final Function1 $onRetry;
    /**
     * Both flag words are kept exactly as given at capture time and reused on every re-invocation.
     */
    public final int $$dirty;
    public final int $$default;

    public SearchScreenContent2(String str, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function1 function13, int i, SearchUnifiedUiState searchUnifiedUiState, Function1 function14, Function1 function15, Function1 function16, Function1 function17, int i2, int i3) {
        this.$query = str;
        this.$secondaryUnused = function1;
        this.$onQueryChange = function12;
        this.$onClear = function0;
        this.$onFocus = function02;
        this.$onSubmit = function13;
        this.$pageIndex = i;
        this.$pagerState = searchUnifiedUiState;
        this.$onLoadMore = function14;
        this.$onItemClick = function15;
        this.$onBookClick = function16;
        this.$onRetry = function17;
        this.$$dirty = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The generic entry unboxes the int through Number, so any Number subclass is accepted,
        // then delegates to the typed overload and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The changed flags do not come from parameter i but from $$dirty with bit 0 forced on,
        // passed through updateChangedFlags. For example, a dirty value of 6 becomes 7 before that
        // call; $$default is passed as stored.
        SearchUnifiedPageKt.SearchUnifiedBody(this.$query, this.$secondaryUnused, this.$onQueryChange, this.$onClear, this.$onFocus, this.$onSubmit, this.$pageIndex, this.$pagerState, this.$onLoadMore, this.$onItemClick, this.$onBookClick, this.$onRetry, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), this.$$default);
    }
}
