package com.valdelor.book.pkg.ui.chart;

/**
 * Holds no state, so one shared instance serves all callers. The argument is ignored.
 */
public final class ChartNoOpLambdaG implements jk.k_2 {
    public static final ChartNoOpLambdaG instance = new ChartNoOpLambdaG();

    @Override
    public final Object invoke(Object ignored) {
        return null; // No-op
    }
}
