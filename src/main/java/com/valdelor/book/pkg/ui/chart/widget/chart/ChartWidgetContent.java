/*
 * Composable content that picks one of five chart renderers by kind and gives each the composer,
 * modifier, item list and click callback. Kinds 0 and 1 go to the ComposeHelpers note count and
 * reading preference charts, 2 and 3 to the UiHelpers read status and note tag pie charts, and any
 * other kind to the book tag pie chart.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart;

import app.helpers.ComposeHelpers;

import com.elnerel.backend.UiHelpers;

import java.util.List;

public final class ChartWidgetContent implements jk.n_2 {
    public final List items;
    public final androidx.compose.ui.t_2 modifier;
    public final jk.k_2 onItemClick;
    public final int kind;

    /**
     * The flags argument is not stored; only kind selects what invoke does.
     */
    public ChartWidgetContent(List list, androidx.compose.ui.t_2 modifier, jk.k_2 function1, int flags, int kind) {
        this.kind = kind;
        this.items = list;
        this.modifier = modifier;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.o_2 composable = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).intValue();
        int kind = this.kind;
        // The default branch covers every kind other than 0 to 3, e.g. kind 4 or -1 both draw
        // BookTagPieChart.
        switch (kind) {
            case 0:
                List items = this.items;
                androidx.compose.ui.t_2 modifier = this.modifier;
                // Each renderer gets u_2.K of its own constant with bit 1 set; the three pie
                // charts share the same constant.
                ComposeHelpers.renderNoteCountChart(androidx.compose.runtime.u_2.K(48 | 1), composable, modifier, items, this.onItemClick);
                break;
            case 1:
                List list = this.items;
                androidx.compose.ui.t_2 modifier2 = this.modifier;
                ComposeHelpers.renderReadingPreferenceChart(androidx.compose.runtime.u_2.K(432 | 1), composable, modifier2, list, this.onItemClick);
                break;
            case 2:
                List items2 = this.items;
                androidx.compose.ui.t_2 modifier3 = this.modifier;
                UiHelpers.ReadStatusPieChart(androidx.compose.runtime.u_2.K(384 | 1), composable, modifier3, items2, this.onItemClick);
                break;
            case 3:
                List items3 = this.items;
                androidx.compose.ui.t_2 modifier4 = this.modifier;
                UiHelpers.NoteTagPieChart(androidx.compose.runtime.u_2.K(384 | 1), composable, modifier4, items3, this.onItemClick);
                break;
            default:
                List items4 = this.items;
                androidx.compose.ui.t_2 modifier5 = this.modifier;
                UiHelpers.BookTagPieChart(androidx.compose.runtime.u_2.K(384 | 1), composable, modifier5, items4, this.onItemClick);
                break;
        }
        return wj.y_2.a;
    }
}
