package com.valdelor.book.pkg.ui.settings.pages;

import com.valdelor.book.pkg.ui.report.annual.AnnualReportLambda;

public final class SettingsDetailComposables {

    public static final androidx.compose.runtime.internal.a_2 firstBlock;
    public static final androidx.compose.runtime.internal.a_2 secondBlock;
    public static final androidx.compose.runtime.internal.a_2 thirdBlock;
    public static final androidx.compose.runtime.internal.a_2 fourthBlock;
    public static final androidx.compose.runtime.internal.a_2 fifthBlock;
    public static final SettingsDetailComposables INSTANCE = new SettingsDetailComposables();

    static {
        // Selectors 18 to 22 follow on from those in SettingsPreviewComposables. Each block has
        // its own key. All five are built once, when the class loads.
        firstBlock = new androidx.compose.runtime.internal.a_2(new AnnualReportLambda(18), -1693213099, false);
        secondBlock = new androidx.compose.runtime.internal.a_2(new AnnualReportLambda(19), -1460910969, false);
        thirdBlock = new androidx.compose.runtime.internal.a_2(new AnnualReportLambda(20), -148519917, false);
        fourthBlock = new androidx.compose.runtime.internal.a_2(new AnnualReportLambda(21), 2092447911, false);
        fifthBlock = new androidx.compose.runtime.internal.a_2(new AnnualReportLambda(22), 1553317474, false);
    }
}
