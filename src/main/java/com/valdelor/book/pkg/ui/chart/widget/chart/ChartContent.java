/*
 * Composable content that draws a column chart by handing every stored setting, in the same order,
 * to ColumnChartKt.AppColumnChart along with the composer passed as the first argument. The second
 * argument is only unboxed, and the flag value given to the chart comes from the fixed constant
 * 2359303 through u_2.K rather than from anything stored on the instance.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart;

import androidx.compose.animation.core.b2_2;
import androidx.compose.ui.graphics.g0_2;

import app.shapes.BookInfoCallbackAction;
import app.shapes.BookReadWidgetContentOwner;
import app.shapes.GestureConfig;
import app.shapes.GroupConfig;
import app.shapes.LegendConfig;
import app.shapes.SectionState;
import app.shapes.StyleConfig;
import app.shapes.TooltipConfig;

import g1.x0_2;

import java.util.List;

public final class ChartContent implements jk.n_2 {
    public final b2_2 animationSpec;
    public final GestureConfig gestureConfig;
    public final TooltipConfig tooltip;
    public final androidx.compose.ui.t_2 modifier;
    public final BookReadWidgetContentOwner highlight;
    public final jk.k_2 onItemTap;
    public final BookInfoCallbackAction axisConfig;
    public final StyleConfig styleConfig;
    public final x0_2 palette;
    public final LegendConfig legend;
    /**
     * A boxed Double that may be null, while minValue and maxValue are primitives that always hold
     * a number.
     */
    public final Double selectedValue;
    public final g0_2 brush;
    public final long color;
    public final SectionState sectionState;
    public final GroupConfig groupConfig;
    public final float scale;
    public final List items;
    public final double minValue;
    public final double maxValue;

    /**
     * Copies each argument into its same-named field; changed is accepted but not kept, so invoke
     * never sees it.
     */
    public ChartContent(androidx.compose.ui.t_2 modifier, List items, BookReadWidgetContentOwner highlight, jk.k_2 onItemTap, SectionState sectionState, StyleConfig styleConfig, TooltipConfig tooltip, LegendConfig legend, GroupConfig groupConfig, BookInfoCallbackAction axisConfig, b2_2 animationSpec, long color, x0_2 palette, GestureConfig gestureConfig, float scale, double minValue, double maxValue, Double selectedValue, g0_2 brush, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.highlight = highlight;
        this.onItemTap = onItemTap;
        this.sectionState = sectionState;
        this.styleConfig = styleConfig;
        this.tooltip = tooltip;
        this.legend = legend;
        this.groupConfig = groupConfig;
        this.axisConfig = axisConfig;
        this.animationSpec = animationSpec;
        this.color = color;
        this.palette = palette;
        this.gestureConfig = gestureConfig;
        this.scale = scale;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.selectedValue = selectedValue;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only unboxed: a null second argument throws NullPointerException, a non-Integer throws
        // ClassCastException, and the value is otherwise unused.
        androidx.compose.runtime.o_2 composable = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).intValue();
        // The same flag value is passed on every call, whatever flags the caller supplied.
        int updatedFlags = androidx.compose.runtime.u_2.K(2359303);
        ColumnChartKt.AppColumnChart(this.modifier, this.items, this.highlight, this.onItemTap, this.sectionState, this.styleConfig, this.tooltip, this.legend, this.groupConfig, this.axisConfig, this.animationSpec, this.color, this.palette, this.gestureConfig, this.scale, this.minValue, this.maxValue, this.selectedValue, this.brush, composable, updatedFlags);
        return wj.y_2.a;
    }
}
