/*
 * Creates two ComposableLambda instances once at class load, wrapping ChartTypeSwitchContent with
 * arguments 0 and 1; ToggleIconContent passes them to AnimatedContent as content.
 */
package com.valdelor.book.pkg.ui.chart;

public final class ToggleIconComposables {
    public static final ToggleIconComposables instance = new ToggleIconComposables();

    public static final androidx.compose.runtime.internal.ComposableLambda pieIcon;
    public static final androidx.compose.runtime.internal.ComposableLambda wordCloudIcon;

    static {
        // pieIcon uses argument 0 and wordCloudIcon uses argument 1; each lambda is built with its
        // own fixed key.
        ChartTypeSwitchContent pieContent = new ChartTypeSwitchContent(0);
        pieIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-928819161, false, pieContent);

        ChartTypeSwitchContent wordCloudContent = new ChartTypeSwitchContent(1);
        wordCloudIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-818228432, false, wordCloudContent);
    }
}
