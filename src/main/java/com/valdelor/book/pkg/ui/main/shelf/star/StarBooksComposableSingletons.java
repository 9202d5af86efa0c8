package com.valdelor.book.pkg.ui.main.shelf.star;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;

public final class StarBooksComposableSingletons {

    public static final StarBooksComposableSingletons INSTANCE = new StarBooksComposableSingletons();

    /**
     * Built once when the class loads and shared, so every caller reuses this one lambda instance.
     */
    public static final androidx.compose.runtime.internal.a_2 contentLambda = new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(1), 344314555, false);
}
