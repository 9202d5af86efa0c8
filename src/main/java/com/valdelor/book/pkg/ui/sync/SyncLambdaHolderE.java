package com.valdelor.book.pkg.ui.sync;

import androidx.compose.runtime.internal.a_2;

import com.valdelor.book.pkg.ui.report.annual.AnnualReportLambda;

/**
 * Both values are built once at class load, in field order. The private constructor leaves
 * instance as the only object.
 */
public final class SyncLambdaHolderE {
    public static final SyncLambdaHolderE instance = new SyncLambdaHolderE();

    public static final a_2 lambda1_0 = new a_2(new AnnualReportLambda(
            29), -2028615505, false);

    public static final a_2 lambda2_0 = new a_2(new SyncContentLambda(
            0), 1346573838, false);

    private SyncLambdaHolderE() {}
}
