/*
 * Zero-argument callback that forwards a SearchView event to one of its listeners, chosen by kind.
 * The listener may be back, search or keyword creation.
 */
package com.valdelor.book.pkg.widget.common;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class SearchViewCallback implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the back listener, 1 selects the search listener, and any other value selects the
     * keyword-creation listener.
     */
    public final int kind;
    public final SearchView searchView;

    public SearchViewCallback(SearchView searchView, int kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SearchView searchView = this.searchView;
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function0 onBackListener = searchView.onBackListener;
                // Each listener field may be null. A null listener is skipped and nothing else
                // happens.
                if (onBackListener != null) {
                    onBackListener.invoke();
                    break;
                }
                break;
            case 1:
                // Leading and trailing whitespace are removed before the query is sent. For
                // example, "  dune " becomes "dune".
                String query = StringsKt.trim(String.valueOf(searchView.binding.etSearch.getText())).toString();
                Function1 onSearchListener = searchView.onSearchListener;
                if (onSearchListener != null) {
                    onSearchListener.invoke(query);
                }
                break;
            // Every kind other than 0 and 1 reads the same trimmed text as kind 1 but hands it to
            // onCreateKeywordListener instead.
            default:
                Function1 onCreateKeywordListener = searchView.onCreateKeywordListener;
                if (onCreateKeywordListener != null) {
                    onCreateKeywordListener.invoke(StringsKt.trim(String.valueOf(searchView.binding.etSearch.getText())).toString());
                }
                break;
        }
        // Every kind returns Unit.INSTANCE, whether or not a listener ran.
        return Unit.INSTANCE;
    }
}
