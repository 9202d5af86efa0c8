package com.valdelor.book.pkg.ui.chart;

/**
 * Function1 that returns null for any argument, used through its one shared static instance.
 */
public final class ChartNoOpLambdaH implements kotlin.jvm.functions.Function1 {
    public static final ChartNoOpLambdaH instance = new ChartNoOpLambdaH();

    @Override
    public final Object invoke(Object ignored) {
        return null; // No-op
    }
}
