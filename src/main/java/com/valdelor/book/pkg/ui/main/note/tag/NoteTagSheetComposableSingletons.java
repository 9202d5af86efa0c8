/*
 * Creates the bottomSheetScaffold and sheetContent composable lambdas once at class load, using
 * ComposeContentLambda 16 and 17 and one fixed key each, so callers reuse the same instances
 * across compositions.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;

public final class NoteTagSheetComposableSingletons {
    public static final NoteTagSheetComposableSingletons INSTANCE = new NoteTagSheetComposableSingletons();

    public static final androidx.compose.runtime.internal.ComposableLambda bottomSheetScaffold;

    public static final androidx.compose.runtime.internal.ComposableLambda sheetContent;

    static {
        bottomSheetScaffold = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-3382225, false, new ComposeContentLambda(16));

        sheetContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1310876773, false, new ComposeContentLambda(17));
    }
}
