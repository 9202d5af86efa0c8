package com.valdelor.justlark.core;

import com.valdelor.book.ui.search.SearchActions;

import app.json.n_2;

public abstract class LarkClientHolder {
    public static final n_2 client;

    static {
        // Built once at class load and shared for the class's lifetime.
        client = h7.b_2.f(new SearchActions(17));
    }
}
