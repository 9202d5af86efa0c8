package com.valdelor.book.pkg.ui.main.note.tag;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;

/**
 * Holds the composable content for the sheet and its scaffold. Each one is built once in the
 * static initializer and shared by all callers.
 */
public final class NoteTagSheetComposableSingletons {
    public static final NoteTagSheetComposableSingletons INSTANCE = new NoteTagSheetComposableSingletons();

    public static final androidx.compose.runtime.internal.a_2 bottomSheetScaffold;

    public static final androidx.compose.runtime.internal.a_2 sheetContent;

    static {
        bottomSheetScaffold = new androidx.compose.runtime.internal.a_2(new ComposeContentLambda(16), -3382225, false);

        sheetContent = new androidx.compose.runtime.internal.a_2(new ComposeContentLambda(17), 1310876773, false);
    }
}
