/*
 * Captures chart data, labels, style, spacing, modifier, text style and padding at construction.
 * On each invocation it forwards all seven, in that order, to coil3.network.j_2.a, together with
 * the composer and a computed flag value, and then returns Unit.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart;

import charts.ChartData;
import charts.ChartStyle;

import core.Unit;

import app.func.Function2;

import java.util.List;

import styles.LabelStyle;

import units.ChartModifier;

/**
 * Composable lambda that calls the chart layout with the captured arguments.
 */
public final class ChartLayoutLambda implements Function2 {
    public final ChartData chartData;
    public final List labels;
    public final ChartStyle style;
    public final float spacing;
    public final ChartModifier modifier;
    public final LabelStyle textStyle;
    public final float padding;

    public ChartLayoutLambda(ChartData chartData, List labels, ChartStyle style, float spacing, ChartModifier modifier, LabelStyle textStyle, float padding, int mask) {
        this.chartData = chartData;
        this.labels = labels;
        this.style = style;
        this.spacing = spacing;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Casts the untyped composer argument, so a caller passing any other type gets a
        // ClassCastException.
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) $composer;
        // The flag value comes from a fixed constant, so it is identical for every invocation
        // whatever the caller passes.
        int changed = androidx.compose.runtime.u_2.K(1573385);
        coil3.network.j_2.a(chartData, labels, this.style, spacing, modifier, textStyle, padding, composer, changed);
        return Unit.INSTANCE;
    }
}
