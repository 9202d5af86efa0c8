/*
 * Holds three shared composable lambdas. Each is built once when the class loads and wraps a
 * NoteTagLambda with its own int, so every composition reuses the same instances.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag;

import com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda;

public final class TagComposableSingletons {
    public static final TagComposableSingletons INSTANCE = new TagComposableSingletons();

    /**
     * Each of the three lambdas gets its own first argument, from 410604200 to 410604202, and
     * false as its second.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(410604200, false, new NoteTagLambda(23));

    /**
     * The texts of the tag menu's two items: edit, then delete.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda tagItemText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(410604201, false, new NoteTagLambda(4));
    /**
     * Built the same way as the two above, here with NoteTagLambda(5).
     */
    public static final androidx.compose.runtime.internal.ComposableLambda stateItemText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(410604202, false, new NoteTagLambda(5));
}
