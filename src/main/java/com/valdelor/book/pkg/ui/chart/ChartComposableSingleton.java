/*
 * Holds one ComposableLambda, built at class load around a no-argument ShareIconComposable so that
 * it draws the share icon; all callers share that instance.
 */
package com.valdelor.book.pkg.ui.chart;

public final class ChartComposableSingleton {
    public static final ChartComposableSingleton instance = new ChartComposableSingleton();
    public static final androidx.compose.runtime.internal.ComposableLambda lambda;

    static {
        ShareIconComposable shareIcon = new ShareIconComposable();
        lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1684344968, false, shareIcon);
    }
}
