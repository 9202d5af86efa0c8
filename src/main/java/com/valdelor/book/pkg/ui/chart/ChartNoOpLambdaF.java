package com.valdelor.book.pkg.ui.chart;

/**
 * Function1 that discards its argument and returns null; callers use the single static instance.
 */
public final class ChartNoOpLambdaF implements kotlin.jvm.functions.Function1 {
    public static final ChartNoOpLambdaF instance = new ChartNoOpLambdaF();

    @Override
    public final Object invoke(Object ignored) {
        return null; // No-op
    }
}
