/*
 * Builds one ComposableLambda at class initialization from a new LabelledComposable, with a fixed
 * key and tracking turned off, and shares it through the static field.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds a single composable lambda instance.
 */
public final class ChartLambdaHolder {
    public static final ChartLambdaHolder INSTANCE = new ChartLambdaHolder();

    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-889738481, false, new LabelledComposable());
}
