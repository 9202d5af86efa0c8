package com.valdelor.book.pkg.ui.chart;

/**
 * Function1 that ignores whatever it receives and returns null, shared through the static
 * instance.
 */
public final class ChartNoOpLambdaG implements kotlin.jvm.functions.Function1 {
    public static final ChartNoOpLambdaG instance = new ChartNoOpLambdaG();

    @Override
    public final Object invoke(Object ignored) {
        return null; // No-op
    }
}
