/*
 * Singleton holder for two composable lambdas built once during static initialization. Each wraps
 * a SyncContentLambda of its own kind (10 and 11) under a fixed group key, with tracking turned
 * off.
 */
package com.valdelor.book.pkg.widget.book;

import com.valdelor.book.pkg.ui.sync.SyncContentLambda;

public final class BookWidgetComposableSingletons {

    public static final BookWidgetComposableSingletons INSTANCE = new BookWidgetComposableSingletons();

    public static final androidx.compose.runtime.internal.ComposableLambda widgetPreviewLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda widgetPreviewLambdaAlt;

    static {
        SyncContentLambda previewContent = new SyncContentLambda(10);
        // The integer key identifies this lambda's group to Compose, so it has to stay stable. The
        // false argument creates the lambda without tracking.
        widgetPreviewLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1991067947, false, previewContent);
        SyncContentLambda altContent = new SyncContentLambda(11);
        widgetPreviewLambdaAlt = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1348960395, false, altContent);
    }

}
