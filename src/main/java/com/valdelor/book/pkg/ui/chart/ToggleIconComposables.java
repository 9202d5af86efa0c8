package com.valdelor.book.pkg.ui.chart;

public final class ToggleIconComposables {
    public static final ToggleIconComposables instance = new ToggleIconComposables();

    /**
     * Both wrappers are built once at class load. ChartTypeSwitchContent 0 backs the pie icon and
     * 1 backs the word cloud icon.
     */
    public static final androidx.compose.runtime.internal.a_2 pieIcon;
    public static final androidx.compose.runtime.internal.a_2 wordCloudIcon;

    static {
        ChartTypeSwitchContent pieContent = new ChartTypeSwitchContent(0);
        pieIcon = new androidx.compose.runtime.internal.a_2(pieContent, -928819161, false);

        ChartTypeSwitchContent wordCloudContent = new ChartTypeSwitchContent(1);
        wordCloudIcon = new androidx.compose.runtime.internal.a_2(wordCloudContent, -818228432, false);
    }
}
