/*
 * Function1 callback that writes into one MutableState. For index 0 or 1 it maps a Boolean to a
 * TagChartView; for any other index it formats a ChartValue as a label String.
 */
package com.valdelor.book.pkg.ui.chart;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.domain.chart.ChartValue;

public final class ChartSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final int index; // 0, 1: tag chart type toggle, other: selected value label
    public final MutableState valueState;

    public ChartSelectionHandler(MutableState valueState, int index) {
        this.index = index;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (index) {
            case 0:
                // true selects WORD_CLOUD and false selects PIE; case 1 does exactly the same.
                TagChartView view2 = ((Boolean) arg).booleanValue() ? TagChartView.WORD_CLOUD : TagChartView.PIE;
                valueState.setValue(view2);
                return kotlin.Unit.INSTANCE;
            case 1:
                TagChartView view = ((Boolean) arg).booleanValue() ? TagChartView.WORD_CLOUD : TagChartView.PIE;
                valueState.setValue(view);
                return kotlin.Unit.INSTANCE;
            default:
                ChartValue value = (ChartValue) arg;
                // The label is followed by the y value, truncated to int, in brackets. For
                // example, label "Poetry" with y 12.7 gives "Poetry(12)", and a null value gives
                // an empty string.
                String label = value != null ? value.getLabel() + "(" + (int) value.getY() + ")" : "";
                valueState.setValue(label);
                return kotlin.Unit.INSTANCE;
        }
    }
}
