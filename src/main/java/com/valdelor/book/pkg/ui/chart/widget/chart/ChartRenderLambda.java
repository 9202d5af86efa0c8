/*
 * Holds a packed size, a content function, change flags and a mask. On each invocation it forwards
 * them, with the composer, to ChartRenderer.render and returns Unit.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart;

import core.Unit;

import app.func.Function0;
import app.func.Function2;

/**
 * Composable lambda that calls the chart renderer with the captured arguments.
 */
public final class ChartRenderLambda implements Function2 {
    public final long packedSize;
    public final Function0 content;
    public final int changedFlags;
    public final int mask;

    public ChartRenderLambda(long packedSize, Function0 content, int changedFlags, int mask) {
        this.packedSize = packedSize;
        this.content = content;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) $composer;
        // The lowest flag bit is always forced on before conversion: changedFlags 6 becomes 7,
        // while 7 stays 7.
        int changed = androidx.compose.runtime.u_2.K(this.changedFlags | 1);
        ChartRenderer.render(packedSize, content, composer, changed, mask);
        return Unit.INSTANCE;
    }
}
