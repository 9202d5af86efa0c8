package com.valdelor.book.pkg.widget.common;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchView searchView;

    public SearchEditorActionListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is the IME search action
        if (actionId == 3) {
            SearchView searchView = this.searchView;
            // Builds the query the same way as SearchViewCallback kind 1, so both search routes
            // send the same text.
            String query = StringsKt.trim(String.valueOf(searchView.binding.etSearch.getText())).toString();
            Function1 onSearchListener = searchView.onSearchListener;
            if (onSearchListener != null) {
                onSearchListener.invoke(query);
            }
        }
        // The action is never reported as handled, so default editor handling still runs after the
        // listener.
        return false;
    }
}
