package com.valdelor.book.pkg.ui.main.shelf.books;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;
import com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda;

/**
 * Both fields are built once when the class loads and shared by every use; nothing here changes
 * afterwards.
 */
public final class ShelfCancelButtonContent {
    public static final ShelfCancelButtonContent INSTANCE = new ShelfCancelButtonContent();

    public static final androidx.compose.runtime.internal.a_2 noteTagContent = new androidx.compose.runtime.internal.a_2(new NoteTagLambda(16), -1454348637, false);

    public static final androidx.compose.runtime.internal.a_2 bookContent = new androidx.compose.runtime.internal.a_2(new ComposeContentLambda(28), -716875882, false);
}
