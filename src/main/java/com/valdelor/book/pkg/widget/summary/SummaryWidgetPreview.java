package com.valdelor.book.pkg.widget.summary;

public final class SummaryWidgetPreview {
    public static final SummaryWidgetPreview INSTANCE = new SummaryWidgetPreview();
    /**
     * Built once at class load, so every reference returns this same instance.
     */
    public static final androidx.compose.runtime.internal.a_2 composable = new androidx.compose.runtime.internal.a_2(new SummaryStateSaverDispatch(1), 2135719818, false);
}
