/*
 * Holds two static values created once when the class loads. Each is built from a content lambda
 * (NoteTagLambda variant 13 or x_2 variant 7), a fixed integer key and a false flag.
 */
package com.valdelor.book.pkg.ui.main.shelf;

import androidx.compose.foundation.text.selection.x_2;

import com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda;

public final class ShelfComposables {
    public static final ShelfComposables INSTANCE = new ShelfComposables();

    public static final androidx.compose.runtime.internal.a_2 noteTagContent = new androidx.compose.runtime.internal.a_2(new NoteTagLambda(13), 462341880, false);

    public static final androidx.compose.runtime.internal.a_2 selectionContent = new androidx.compose.runtime.internal.a_2(new x_2(7), -263474167, false);
}
