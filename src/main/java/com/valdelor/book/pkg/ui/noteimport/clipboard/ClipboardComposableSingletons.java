package com.valdelor.book.pkg.ui.noteimport.clipboard;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

/**
 * Holds four composable wrappers as static fields, so each is built once, when the class loads.
 */
public final class ClipboardComposableSingletons {

    public static final ClipboardComposableSingletons INSTANCE = new ClipboardComposableSingletons();

    /**
     * The fields built from ShelfListLambdas differ only in the int passed to it, which picks the
     * lambda each one holds.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda clipboardLambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1672431038, false, new ShelfListLambdas(3));

    public static final androidx.compose.runtime.internal.ComposableLambda clipboardLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1782222344, false, new NoteDetailComposables(2));

    public static final androidx.compose.runtime.internal.ComposableLambda clipboardLambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(513451728, false, new ShelfListLambdas(4));

    public static final androidx.compose.runtime.internal.ComposableLambda clipboardLambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1168318471, false, new ShelfListLambdas(5));
}
