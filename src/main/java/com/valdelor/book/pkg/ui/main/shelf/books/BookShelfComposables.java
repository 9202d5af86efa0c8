/*
 * Holds one static value created once when the class loads, built from x_2 variant 8 with a fixed
 * key and a false flag.
 */
package com.valdelor.book.pkg.ui.main.shelf.books;

import androidx.compose.foundation.text.selection.x_2;

public final class BookShelfComposables {
    public static final BookShelfComposables INSTANCE = new BookShelfComposables();

    public static final androidx.compose.runtime.internal.a_2 selectionContent = new androidx.compose.runtime.internal.a_2(new x_2(8), -360167574, false);
}
