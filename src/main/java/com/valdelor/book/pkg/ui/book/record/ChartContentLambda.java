/*
 * Adapts one of two chart composables to a two-argument function of composer and changed flags.
 * The constructor stores a chart model, labels and four long bounds. invoke passes them with the
 * composer to ReadDurationChart when kind is 0 and to ReadSpeedChart for any other kind. Both
 * branches build their flags from the constant 9 and return Unit.
 */
package com.valdelor.book.pkg.ui.book.record;

import java.util.List;

public final class ChartContentLambda implements kotlin.jvm.functions.Function2 {
    public final com.patrykandpatrick.vico.compose.cartesian.data.l_2 model;
    public final List labels;
    public final long xStart;
    public final long xEnd;
    public final long yStart;
    public final long yEnd;
    /**
     * Selects the chart: 0 gives ReadDurationChart, and any other value, for example 1 or 7, takes
     * the default branch and gives ReadSpeedChart.
     */
    public final int kind;

    public ChartContentLambda(com.patrykandpatrick.vico.compose.cartesian.data.l_2 model, List labels, long xStart, long xEnd, long yStart, long yEnd, int changed, int kind) {
        this.kind = kind;
        this.model = model;
        this.labels = labels;
        this.xStart = xStart;
        this.xEnd = xEnd;
        this.yStart = yStart;
        this.yEnd = yEnd;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer;
        int updatedFlags;
        switch (kind) {
            case 0: {
                composer = (androidx.compose.runtime.Composer)composerArg;
                ((Number)changed).intValue();
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
                ReadRecordKt.ReadDurationChart(model, labels, xStart, xEnd, yStart, yEnd, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                composer = (androidx.compose.runtime.Composer)composerArg;
                ((Number)changed).intValue();
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
                ReadRecordKt.ReadSpeedChart(model, labels, xStart, xEnd, yStart, yEnd, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
