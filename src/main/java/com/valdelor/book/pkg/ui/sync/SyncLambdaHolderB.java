package com.valdelor.book.pkg.ui.sync;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valdelor.book.pkg.ui.report.annual.AnnualReportLambda;
import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;

/**
 * Static fields and static blocks run in textual order. The unkept value from the first block is
 * built after lambda1_0 and before lambda3_0.
 */
public final class SyncLambdaHolderB {
    public static final SyncLambdaHolderB instance = new SyncLambdaHolderB();

    public static final ComposableLambda lambda1_0 = new ComposableLambda(new AnnualReportLambda(
            27), 1031688168, false);

    // Created but not kept.
    static {
        new ComposableLambda(new AnnualReportLambda(
                28), 675872804, false);
    }

    public static final ComposableLambda lambda3_0 = new ComposableLambda(new SettingsPageContent(
            2), -478325484, false);

    // Created but not kept.
    static {
        // Only its construction side effects remain, since the result is dropped.
        new ComposableLambda(new SettingsPageContent(
                3), -1740593095, false);
    }

    private SyncLambdaHolderB() {}
}
