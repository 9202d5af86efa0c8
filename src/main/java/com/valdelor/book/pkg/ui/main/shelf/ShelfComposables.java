package com.valdelor.book.pkg.ui.main.shelf;

import androidx.compose.foundation.text.selection.x_2;

import com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda;

/**
 * Holds shared content values built once on first class load; INSTANCE carries no state of its
 * own.
 */
public final class ShelfComposables {
    public static final ShelfComposables INSTANCE = new ShelfComposables();

    public static final androidx.compose.runtime.internal.ComposableLambda noteTagContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(462341880, false, new NoteTagLambda(13));

    public static final androidx.compose.runtime.internal.ComposableLambda selectionContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-263474167, false, new x_2(7));
}
