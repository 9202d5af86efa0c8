package com.valdelor.book.pkg.ui.main.shelf.tag;

import com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda;

public final class TagComposableSingletons {
    public static final TagComposableSingletons INSTANCE = new TagComposableSingletons();

    /**
     * Created once when the class loads and shared, so callers reuse one lambda instance.
     */
    public static final androidx.compose.runtime.internal.a_2 contentLambda = new androidx.compose.runtime.internal.a_2(new NoteTagLambda(23), 410604200, false);
}
