/*
 * Zero-argument callback that runs book searches from a text state. Variant 0 repeats the search
 * with the query currently in the state. Any other variant empties the state and then searches
 * with an empty string.
 */
package com.valdelor.book.ui.search;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.valdelor.panda.shared.domain.search.SearchBookViewModel;

public final class SearchClearAction implements Function0 {
    public final int variant;
    public final SearchBookViewModel viewModel;
    public final MutableState $queryState;

    public SearchClearAction(SearchBookViewModel searchBookViewModel, MutableState queryState, int variant) {
        this.variant = variant;
        this.viewModel = searchBookViewModel;
        this.$queryState = queryState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                String value = (String) this.$queryState.getValue();
                this.viewModel.searchBook(value);
                return Unit.INSTANCE;
            }
            default:
                // The state is cleared first, so the stored query and the searched text both end
                // up empty.
                this.$queryState.setValue("");
                this.viewModel.searchBook("");
                return Unit.INSTANCE;
        }
    }
}
