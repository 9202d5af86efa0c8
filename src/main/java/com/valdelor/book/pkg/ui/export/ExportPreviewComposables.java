/*
 * Holds two composable lambdas, created once during class initialization. Each wraps a
 * ComposeContentLambda whose integer, 8 or 9, selects its content. They are registered untracked
 * under fixed keys and shared as static instances.
 */
package com.valdelor.book.pkg.ui.export;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;

public final class ExportPreviewComposables {
    public static final ExportPreviewComposables INSTANCE = new ExportPreviewComposables();
    public static final androidx.compose.runtime.internal.ComposableLambda lambda8;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda9;

    static {
        ComposeContentLambda content8 = new ComposeContentLambda(8);
        lambda8 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(385406050, false, content8);
        ComposeContentLambda content9 = new ComposeContentLambda(9);
        lambda9 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-611436780, false, content9);
    }
}
