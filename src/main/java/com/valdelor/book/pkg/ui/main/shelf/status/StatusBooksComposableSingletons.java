/*
 * Holds one shared composable lambda wrapping ShelfListLambdas(2). It is built once when the class
 * loads, so every caller reuses the same instance.
 */
package com.valdelor.book.pkg.ui.main.shelf.status;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;

public final class StatusBooksComposableSingletons {
    public static final StatusBooksComposableSingletons INSTANCE = new StatusBooksComposableSingletons();

    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1614673199, false, new ShelfListLambdas(2));
}
