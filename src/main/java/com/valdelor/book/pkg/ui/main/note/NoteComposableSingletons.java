package com.valdelor.book.pkg.ui.main.note;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;

public final class NoteComposableSingletons {
    public static final NoteComposableSingletons INSTANCE = new NoteComposableSingletons();
    public static final androidx.compose.runtime.internal.a_2 lambda = new androidx.compose.runtime.internal.a_2(new ComposeContentLambda(7), 842149119, false);
}
