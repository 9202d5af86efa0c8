/*
 * Holds five composable blocks built once when the class loads. Each is a ComposableLambda
 * instance wrapping an AnnualReportLambda with its own id, from 18 to 22, under its own fixed key.
 */
package com.valdelor.book.pkg.ui.settings.pages;

import com.valdelor.book.pkg.ui.report.annual.AnnualReportLambda;

public final class SettingsDetailComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda firstBlock;
    public static final androidx.compose.runtime.internal.ComposableLambda secondBlock;
    public static final androidx.compose.runtime.internal.ComposableLambda thirdBlock;
    public static final androidx.compose.runtime.internal.ComposableLambda fourthBlock;
    public static final androidx.compose.runtime.internal.ComposableLambda fifthBlock;
    public static final SettingsDetailComposables INSTANCE = new SettingsDetailComposables();

    static {
        firstBlock = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1693213099, false, new AnnualReportLambda(18));
        secondBlock = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1460910969, false, new AnnualReportLambda(19));
        thirdBlock = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-148519917, false, new AnnualReportLambda(20));
        fourthBlock = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2092447911, false, new AnnualReportLambda(21));
        fifthBlock = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1553317474, false, new AnnualReportLambda(22));
    }
}
