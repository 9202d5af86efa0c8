/*
 * Holds four shared values, each created once when the class loads, so callers reuse the same
 * instances instead of building new ones. Each value wraps a lambda object from another UI package
 * in a_2, together with a fixed integer and false.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

public final class ClipboardComposableSingletons {

    public static final ClipboardComposableSingletons INSTANCE = new ClipboardComposableSingletons();

    /**
     * ShelfListLambdas supplies three of the four fields, with arguments 3, 4 and 5. The second
     * field uses NoteDetailComposables(2) instead.
     */
    public static final androidx.compose.runtime.internal.a_2 clipboardLambda1 = new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(3), 1672431038, false);

    public static final androidx.compose.runtime.internal.a_2 clipboardLambda2 = new androidx.compose.runtime.internal.a_2(new NoteDetailComposables(2), -1782222344, false);

    public static final androidx.compose.runtime.internal.a_2 clipboardLambda3 = new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(4), 513451728, false);

    public static final androidx.compose.runtime.internal.a_2 clipboardLambda4 = new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(5), -1168318471, false);
}
