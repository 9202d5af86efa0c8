/*
 * Holds two ComposableLambda objects created once at class load: lambda1_0 wraps an
 * AnnualReportLambda built with 29, and lambda2_0 wraps a SyncContentLambda built with 0. Both are
 * untracked and use fixed keys.
 */
package com.valdelor.book.pkg.ui.sync;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valdelor.book.pkg.ui.report.annual.AnnualReportLambda;

public final class SyncLambdaHolderE {
    public static final SyncLambdaHolderE instance = new SyncLambdaHolderE();

    public static final ComposableLambda lambda1_0 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2028615505, false, new AnnualReportLambda(
            29));

    public static final ComposableLambda lambda2_0 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1346573838, false, new SyncContentLambda(
            0));

    private SyncLambdaHolderE() {}
}
