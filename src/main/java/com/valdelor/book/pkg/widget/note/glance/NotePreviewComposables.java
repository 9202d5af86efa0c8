package com.valdelor.book.pkg.widget.note.glance;

import com.valdelor.book.pkg.ui.sync.SyncContentLambda;

/**
 * A single shared preview wrapper is built once at class load, from SyncContentLambda selector 28.
 */
public final class NotePreviewComposables {

    public static final NotePreviewComposables INSTANCE = new NotePreviewComposables();

    public static final androidx.compose.runtime.internal.a_2 lambda$1675177554 =
            new androidx.compose.runtime.internal.a_2(new SyncContentLambda(28), 1675177554, false);
}
