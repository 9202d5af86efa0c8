package com.valdelor.book.pkg.ui.chart.widget.chart;

import app.helpers.ComposeHelpers;

import java.util.List;

/**
 * Holds every argument of renderBarChart so the same call can be replayed with identical values.
 */
public final class BarChartContent implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final int flags;
    public final String subtitle;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final List values;
    public final kotlin.jvm.functions.Function1 onValueClick;
    public final boolean selected;
    public final String title;
    public final int changed;

    public BarChartContent(List values, kotlin.jvm.functions.Function1 onValueClick, String title, String subtitle, androidx.compose.ui.Modifier modifier, boolean selected, long color, kotlin.jvm.functions.Function1 onLongClick, int flags, int changed) {
        this.values = values;
        this.onValueClick = onValueClick;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.selected = selected;
        this.color = color;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Only the stored flags get the low bit added. changed is passed through as given.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ComposeHelpers.renderBarChart(this.values, this.onValueClick, this.title, subtitle, this.modifier, this.selected, color, onLongClick, composer, updatedFlags, changed);
        return kotlin.Unit.INSTANCE;
    }
}
