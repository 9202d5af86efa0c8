/*
 * Holds one ComposableLambda, built once in the static initializer from SyncContentLambda with
 * argument 22 and a fixed key, and shared through the static content field.
 */
package com.valdelor.book.pkg.widget.config.review;

import com.valdelor.book.pkg.ui.sync.SyncContentLambda;

public final class WidgetConfigReviewComposables {
    public static final WidgetConfigReviewComposables INSTANCE = new WidgetConfigReviewComposables();
    public static final androidx.compose.runtime.internal.ComposableLambda content;

    static {
        SyncContentLambda lambda = new SyncContentLambda(22);
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1662390924, false, lambda);
    }
}
