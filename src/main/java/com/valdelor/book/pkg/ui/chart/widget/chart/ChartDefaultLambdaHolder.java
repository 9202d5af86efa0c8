/*
 * Keeps a shared INSTANCE and one lambda object, each built once at class initialization and then
 * reused by every reader.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart;

import androidx.compose.runtime.internal.a_2;

/**
 * Holds a single composable lambda instance.
 */
public final class ChartDefaultLambdaHolder {
    public static final ChartDefaultLambdaHolder INSTANCE = new ChartDefaultLambdaHolder();

    public static final a_2 lambda = new a_2(new androidx.compose.foundation.text.selection.x_2(5), 1035811887, false);
}
