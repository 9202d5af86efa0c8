/*
 * Holds one shared composable lambda, created once at class load from SummaryStateSaverDispatch(1)
 * under a fixed key.
 */
package com.valdelor.book.pkg.widget.summary;

public final class SummaryWidgetPreview {
    public static final SummaryWidgetPreview INSTANCE = new SummaryWidgetPreview();
    public static final androidx.compose.runtime.internal.ComposableLambda composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2135719818, false, new SummaryStateSaverDispatch(1));
}
