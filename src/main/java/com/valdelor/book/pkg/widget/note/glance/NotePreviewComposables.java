/*
 * Holds one shared composable lambda singleton, built once at class load from SyncContentLambda
 * selector 28 under a fixed key, with false passed as the tracked flag.
 */
package com.valdelor.book.pkg.widget.note.glance;

import com.valdelor.book.pkg.ui.sync.SyncContentLambda;

public final class NotePreviewComposables {

    public static final NotePreviewComposables INSTANCE = new NotePreviewComposables();

    public static final androidx.compose.runtime.internal.ComposableLambda lambda$1675177554 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1675177554, false, new SyncContentLambda(28));
}
