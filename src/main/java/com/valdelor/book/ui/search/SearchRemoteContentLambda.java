/*
 * Holds a query, a result list, a SearchState and two callbacks. When invoked with a composer and
 * an Integer, it passes all five values, the composer and a value from u_2.K(1) to q8.a_2.h, then
 * returns wj.y_2.a. The action field is stored, but all three branches make the same call, so its
 * value does not change the result.
 */
package com.valdelor.book.ui.search;

import java.util.List;

import com.valdelor.panda.shared.domain.search.SearchState;

public final class SearchRemoteContentLambda implements jk.n_2 {
    public final int action;
    public final String query;
    public final List results;
    public final SearchState searchState;
    public final jk.k_2 onSelect;
    public final jk.k_2 onAction;

    /**
     * The last argument becomes action; the other values map onto the fields as given.
     */
    public SearchRemoteContentLambda(String str, List list, SearchState searchState, jk.k_2 function1, jk.k_2 function12, int i, int i2) {
        this.action = i2;
        this.query = str;
        this.results = list;
        this.searchState = searchState;
        this.onSelect = function1;
        this.onAction = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                q8.a_2.h(this.query, this.results, this.searchState, this.onSelect, this.onAction, composer, androidx.compose.runtime.u_2.K(1));
                break;
            case 1:
                androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                q8.a_2.h(this.query, this.results, this.searchState, this.onSelect, this.onAction, composer2, androidx.compose.runtime.u_2.K(1));
                break;
            default:
                androidx.compose.runtime.o_2 composer3 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                q8.a_2.h(this.query, this.results, this.searchState, this.onSelect, this.onAction, composer3, androidx.compose.runtime.u_2.K(1));
                break;
        }
        return wj.y_2.a;
    }
}
