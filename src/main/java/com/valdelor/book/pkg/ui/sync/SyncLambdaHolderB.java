/*
 * Creates four ComposableLambda objects when the class loads and keeps two of them as public
 * static fields: lambda1_0 wraps an AnnualReportLambda built with 27, and lambda3_0 wraps a
 * SettingsPageContent built with 2.
 */
package com.valdelor.book.pkg.ui.sync;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valdelor.book.pkg.ui.report.annual.AnnualReportLambda;
import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;

public final class SyncLambdaHolderB {
    public static final SyncLambdaHolderB instance = new SyncLambdaHolderB();

    /**
     * Static fields and static blocks run top to bottom, so this instance is made before the
     * unkept one that follows it.
     */
    public static final ComposableLambda lambda1_0 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1031688168, false, new AnnualReportLambda(
            27));

    // Created but not kept.
    static {
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(675872804, false, new AnnualReportLambda(
                28));
    }

    public static final ComposableLambda lambda3_0 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-478325484, false, new SettingsPageContent(
            2));

    // Created but not kept.
    static {
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1740593095, false, new SettingsPageContent(
                3));
    }

    private SyncLambdaHolderB() {}
}
