/*
 * Builds one untracked composable lambda at class load from a SyncContentLambda of kind 12 under a
 * fixed group key, and exposes it next to a singleton instance.
 */
package com.valdelor.book.pkg.widget.book;

import com.valdelor.book.pkg.ui.sync.SyncContentLambda;

public final class BookWidgetPreviewComposables {

    public static final BookWidgetPreviewComposables INSTANCE = new BookWidgetPreviewComposables();

    public static final androidx.compose.runtime.internal.ComposableLambda previewLambda;

    static {
        SyncContentLambda previewContent = new SyncContentLambda(12);
        previewLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2070668565, false, previewContent);
    }

}
