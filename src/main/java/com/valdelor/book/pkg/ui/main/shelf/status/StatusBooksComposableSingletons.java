package com.valdelor.book.pkg.ui.main.shelf.status;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;

public final class StatusBooksComposableSingletons {
    public static final StatusBooksComposableSingletons INSTANCE = new StatusBooksComposableSingletons();

    /**
     * Created once when the class loads and shared, so callers reuse one lambda instance.
     */
    public static final androidx.compose.runtime.internal.a_2 contentLambda = new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(2), -1614673199, false);
}
