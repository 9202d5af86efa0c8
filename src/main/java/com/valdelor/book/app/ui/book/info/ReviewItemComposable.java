/*
 * Search actions for the book search bar, picked by kind. Kind 0 searches with the current query,
 * and any other kind clears the query and then searches with an empty string.
 */
package com.valdelor.book.app.ui.book.info;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.domain.search.SearchBookViewModel;

public final class ReviewItemComposable implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final SearchBookViewModel searchViewModel;
    public final MutableState queryState;

    public ReviewItemComposable(SearchBookViewModel searchBookViewModel, MutableState mutableState, int kind) {
        this.kind = kind;
        this.searchViewModel = searchBookViewModel;
        this.queryState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.searchViewModel.searchBook((String) this.queryState.getValue());
                return kotlin.Unit.INSTANCE;
            default:
                // The state is cleared before the search, so the field and the results reset in
                // the same call.
                this.queryState.setValue("");
                this.searchViewModel.searchBook("");
                return kotlin.Unit.INSTANCE;
        }
    }
}
