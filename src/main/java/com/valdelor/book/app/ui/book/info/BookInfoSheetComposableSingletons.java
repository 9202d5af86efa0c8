/*
 * Keeps one shared composable lambda for the book info sheet, wrapping a ComposeContentLambda with
 * argument 6 and created once at class load under its own key.
 */
package com.valdelor.book.app.ui.book.info;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;

public final class BookInfoSheetComposableSingletons {
    public static final BookInfoSheetComposableSingletons INSTANCE = new BookInfoSheetComposableSingletons();

    public static final androidx.compose.runtime.internal.ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-705241204, false, new ComposeContentLambda(6));
}
