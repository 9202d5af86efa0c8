/*
 * Composable content that renders a bar chart by passing its stored values, click and long-click
 * callbacks, title, subtitle, modifier, selection flag and colour to
 * ComposeHelpers.renderBarChart, with the composer taken from the first argument.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart;

import app.helpers.ComposeHelpers;

import java.util.List;

public final class BarChartContent implements jk.n_2 {
    public final long color;
    public final int flags;
    public final String subtitle;
    public final androidx.compose.ui.t_2 modifier;
    public final jk.k_2 onLongClick;
    public final List values;
    public final jk.k_2 onValueClick;
    public final boolean selected;
    public final String title;
    public final int changed;

    public BarChartContent(List values, jk.k_2 onValueClick, String title, String subtitle, androidx.compose.ui.t_2 modifier, boolean selected, long color, jk.k_2 onLongClick, int flags, int changed) {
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
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set in flags before u_2.K, e.g. flags 4 becomes 5; changed is passed through as
        // stored.
        int updatedFlags = androidx.compose.runtime.u_2.K(flags | 1);
        ComposeHelpers.renderBarChart(this.values, this.onValueClick, this.title, subtitle, this.modifier, this.selected, color, onLongClick, composer, updatedFlags, changed);
        return wj.y_2.a;
    }
}
