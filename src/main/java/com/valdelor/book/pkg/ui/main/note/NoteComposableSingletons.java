/*
 * Keeps one shared composable lambda for the main note screen, wrapping a ComposeContentLambda
 * with argument 7 and created once at class load under its own key.
 */
package com.valdelor.book.pkg.ui.main.note;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;

public final class NoteComposableSingletons {
    public static final NoteComposableSingletons INSTANCE = new NoteComposableSingletons();
    public static final androidx.compose.runtime.internal.ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(842149119, false, new ComposeContentLambda(7));
}
