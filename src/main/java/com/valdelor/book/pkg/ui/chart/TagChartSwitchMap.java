/*
 * Builds two lookup tables at class load, each from enum ordinals to 1-based case numbers:
 * TagChartView maps PIE to 1 and WORD_CLOUD to 2, and ChartMode maps TOTAL, YEAR, MONTH and WEEK
 * to 1 through 4.
 */
package com.valdelor.book.pkg.ui.chart;

import com.valdelor.panda.shared.domain.chart.ChartMode;

public abstract class TagChartSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$book$pkg$ui$chart$TagChartView;
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$chart$ChartMode;

    static {
        // Both arrays are sized from values(), so any constant not listed stays 0.
        int[] tagChartViews = new int[TagChartView.values().length];
        // A NoSuchFieldError for one constant is swallowed, which leaves only that slot at 0.
        try {
            tagChartViews[TagChartView.PIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tagChartViews[TagChartView.WORD_CLOUD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$book$pkg$ui$chart$TagChartView = tagChartViews;
        int[] chartModes = new int[ChartMode.values().length];
        try {
            chartModes[ChartMode.TOTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chartModes[ChartMode.YEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chartModes[ChartMode.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            chartModes[ChartMode.WEEK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$chart$ChartMode = chartModes;
    }
}
