/*
 * Holds two composable lambdas created once when the class loads. One wraps NoteTagLambda variant
 * 16 and the other ComposeContentLambda variant 28, each under its own fixed key with a false
 * flag.
 */
package com.valdelor.book.pkg.ui.main.shelf.books;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;
import com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda;

public final class ShelfCancelButtonContent {
    public static final ShelfCancelButtonContent INSTANCE = new ShelfCancelButtonContent();

    public static final androidx.compose.runtime.internal.ComposableLambda noteTagContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1454348637, false, new NoteTagLambda(16));

    public static final androidx.compose.runtime.internal.ComposableLambda bookContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-716875882, false, new ComposeContentLambda(28));
}
