/*
 * Holds two shared composable lambda singletons for the note widget. Each is built once at class
 * load from a SyncContentLambda, selectors 26 and 27, under its own fixed key.
 */
package com.valdelor.book.pkg.widget.note.glance;

import com.valdelor.book.pkg.ui.sync.SyncContentLambda;

public final class NoteWidgetComposables {

    public static final NoteWidgetComposables INSTANCE = new NoteWidgetComposables();

    public static final androidx.compose.runtime.internal.ComposableLambda lambda$1585277815 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1585277815, false, new SyncContentLambda(26));

    public static final androidx.compose.runtime.internal.ComposableLambda lambda$856879817 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(856879817, false, new SyncContentLambda(27));
}
