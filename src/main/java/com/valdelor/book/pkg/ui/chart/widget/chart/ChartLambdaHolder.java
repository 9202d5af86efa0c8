package com.valdelor.book.pkg.ui.chart.widget.chart;

import androidx.compose.runtime.internal.a_2;

/**
 * Holds a single composable lambda instance.
 */
public final class ChartLambdaHolder {
    public static final ChartLambdaHolder INSTANCE = new ChartLambdaHolder();

    /**
     * Built once when the class loads and shared by every use.
     */
    public static final a_2 lambda = new a_2(new LabelledComposable(), -889738481, false);
}
