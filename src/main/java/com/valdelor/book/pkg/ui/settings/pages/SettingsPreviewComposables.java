package com.valdelor.book.pkg.ui.settings.pages;

import com.valdelor.book.pkg.ui.report.annual.AnnualReportLambda;

public final class SettingsPreviewComposables {

    public static final androidx.compose.runtime.internal.a_2 firstPreview;
    public static final androidx.compose.runtime.internal.a_2 secondPreview;
    public static final SettingsPreviewComposables INSTANCE = new SettingsPreviewComposables();

    static {
        // The AnnualReportLambda argument picks the body: 16 for the first preview and 17 for the
        // second. Each has its own key.
        firstPreview = new androidx.compose.runtime.internal.a_2(new AnnualReportLambda(16), -1967758602, false);
        secondPreview = new androidx.compose.runtime.internal.a_2(new AnnualReportLambda(17), 1953593389, false);
    }
}
