/*
 * Holds one composable lambda created once when the class loads, wrapping ComposeContentLambda
 * variant 29 under a fixed key with a false flag.
 */
package com.valdelor.book.pkg.ui.main.shelf.books;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;

public final class MultiSelectBookCollectionContent {
    public static final MultiSelectBookCollectionContent INSTANCE = new MultiSelectBookCollectionContent();

    public static final androidx.compose.runtime.internal.ComposableLambda bookContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1801459347, false, new ComposeContentLambda(29));
}
