/*
 * Turns the keyboard's search action in a SearchView's text field into a call to the view's search
 * listener, passing the field's text.
 */
package com.valdelor.book.pkg.widget.common;

import android.view.KeyEvent;
import android.widget.TextView;

import app.func.k_2;

import kotlin.text.b0_2;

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
            // String.valueOf turns the field's text into a String before b0_2.j0 is applied. A
            // null getText() result would become "null" here.
            String query = b0_2.j0(String.valueOf(searchView.getBinding().etSearch.getText())).toString();
            k_2 onSearchListener = searchView.onSearchListener;
            // No listener set means the action is ignored.
            if (onSearchListener != null) {
                onSearchListener.invoke(query);
            }
        }
        // Returning false tells Android the action was not consumed, so default editor handling
        // still runs, even for search.
        return false;
    }
}
