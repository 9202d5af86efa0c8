package com.valdelor.book.pkg.ui.main.shelf.books;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;

/**
 * Single shared content value, built once on class load and never reassigned.
 */
public final class MultiSelectBookCollectionContent {
    public static final MultiSelectBookCollectionContent INSTANCE = new MultiSelectBookCollectionContent();

    public static final androidx.compose.runtime.internal.a_2 bookContent = new androidx.compose.runtime.internal.a_2(new ComposeContentLambda(29), -1801459347, false);
}
