/*
 * Two-argument composable lambda that passes a query, an item list, a search state and the held
 * onAction handler to one of two result composables. Variants 0 to 2 call
 * SearchComposables2.SearchResultContent. Variant 3, 4 and any other value call
 * UiHelpersKt.searchResultList with the same arguments. In each case the changed-flag word is
 * built from 1.
 */
package com.valdelor.book.ui.search;

import androidx.compose.runtime.Composer;

import app.core.UiHelpersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.valdelor.panda.shared.domain.search.SearchState;

import java.util.List;

public final class SearchVariantContent implements Function2 {
    public final int variant;
    public final String $query;
    public final List $items;
    public final SearchState $state;
    public final Function1 $onAction;

    public SearchVariantContent(String str, List list, SearchState searchState, Function1 function1, int i, int i2) {
        // The last int argument, i2, becomes the variant; swapping the two int parameters would
        // change which composable runs.
        this.variant = i2;
        this.$query = str;
        this.$items = list;
        this.$state = searchState;
        this.$onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cases within each group are identical, so any negative or large variant falls into
        // the searchResultList group.
        switch (this.variant) {
            case 0:
                // The first argument is cast to Composer, so passing anything else fails with
                // ClassCastException before any composing happens.
                SearchComposables2.SearchResultContent(this.$query, this.$items, this.$state, this.$onAction, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                SearchComposables2.SearchResultContent(this.$query, this.$items, this.$state, this.$onAction, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                SearchComposables2.SearchResultContent(this.$query, this.$items, this.$state, this.$onAction, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                UiHelpersKt.searchResultList(this.$query, this.$items, this.$state, this.$onAction, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                UiHelpersKt.searchResultList(this.$query, this.$items, this.$state, this.$onAction, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                UiHelpersKt.searchResultList(this.$query, this.$items, this.$state, this.$onAction, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
