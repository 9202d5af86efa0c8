package com.valdelor.book.pkg.widget.note.glance;

import com.valdelor.book.pkg.ui.sync.SyncContentLambda;

/**
 * Two shared wrappers are built once at class load, from SyncContentLambda selectors 26 and 27.
 */
public final class NoteWidgetComposables {

    public static final NoteWidgetComposables INSTANCE = new NoteWidgetComposables();

    public static final androidx.compose.runtime.internal.a_2 lambda$1585277815 =
            new androidx.compose.runtime.internal.a_2(new SyncContentLambda(26), -1585277815, false);

    public static final androidx.compose.runtime.internal.a_2 lambda$856879817 =
            new androidx.compose.runtime.internal.a_2(new SyncContentLambda(27), 856879817, false);
}
