/*
 * Wraps the inputs of SearchComposables.SearchResultsContent (a query, a result list, a
 * SearchState, a one-argument onSelect and a no-argument onAction) as a Function2 of composer and
 * changed flags. Each invocation calls SearchResultsContent with the stored values and returns
 * Unit. Action is kept, yet all three branches make the same call, so any action value draws the
 * same content.
 */
package com.valdelor.book.ui.search;

import java.util.List;

import com.valdelor.panda.shared.domain.search.SearchState;

public final class SearchRemoteListLambda implements kotlin.jvm.functions.Function2 {
    public final int action;
    public final String query;
    public final List results;
    public final SearchState searchState;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onAction;

    /**
     * Parameters map one to one onto the fields in declaration order, and the final one becomes
     * action.
     */
    public SearchRemoteListLambda(String query, List results, SearchState searchState, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onAction, int i, int action) {
        this.action = action;
        this.query = query;
        this.results = results;
        this.searchState = searchState;
        this.onSelect = onSelect;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The flags passed down come from updateChangedFlags(1) instead of the caller's
                // value, and the Integer cast on obj2 throws ClassCastException for any other
                // type.
                SearchComposables.SearchResultsContent(this.query, this.results, this.searchState, this.onSelect, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                SearchComposables.SearchResultsContent(this.query, this.results, this.searchState, this.onSelect, this.onAction, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                SearchComposables.SearchResultsContent(this.query, this.results, this.searchState, this.onSelect, this.onAction, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
