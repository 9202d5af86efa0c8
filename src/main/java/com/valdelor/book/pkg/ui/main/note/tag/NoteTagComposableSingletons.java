/*
 * Creates the tagContent composable lambda once at class load so that all callers share one
 * instance. Its body is ComposeContentLambda built with 15, under a fixed key.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;

public final class NoteTagComposableSingletons {
    public static final NoteTagComposableSingletons INSTANCE = new NoteTagComposableSingletons();

    public static final androidx.compose.runtime.internal.ComposableLambda tagContent;

    static {
        tagContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(826713114, false, new ComposeContentLambda(15));
    }
}
