/*
 * Creates two ComposableLambda instances at class load, wrapping AnnualReportLambda ids 16 and 17
 * under separate keys; both are static, so each is shared by all callers.
 */
package com.valdelor.book.pkg.ui.settings.pages;

import com.valdelor.book.pkg.ui.report.annual.AnnualReportLambda;

public final class SettingsPreviewComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda firstPreview;
    public static final androidx.compose.runtime.internal.ComposableLambda secondPreview;
    public static final SettingsPreviewComposables INSTANCE = new SettingsPreviewComposables();

    static {
        firstPreview = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1967758602, false, new AnnualReportLambda(16));
        secondPreview = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1953593389, false, new AnnualReportLambda(17));
    }
}
