/*
 * Holds one shared composable lambda wrapping ShelfListLambdas(1). It is built once when the class
 * loads, so every caller reuses the same instance.
 */
package com.valdelor.book.pkg.ui.main.shelf.star;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;

public final class StarBooksComposableSingletons {

    public static final StarBooksComposableSingletons INSTANCE = new StarBooksComposableSingletons();

    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(344314555, false, new ShelfListLambdas(1));
}
