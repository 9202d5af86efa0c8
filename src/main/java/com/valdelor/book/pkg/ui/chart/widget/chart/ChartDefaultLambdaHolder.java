package com.valdelor.book.pkg.ui.chart.widget.chart;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds a single composable lambda instance.
 */
public final class ChartDefaultLambdaHolder {
    public static final ChartDefaultLambdaHolder INSTANCE = new ChartDefaultLambdaHolder();

    /**
     * Built once when the class loads and shared by every use.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1035811887, false, new androidx.compose.foundation.text.selection.x_2(5));
}
