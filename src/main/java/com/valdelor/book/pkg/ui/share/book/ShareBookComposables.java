package com.valdelor.book.pkg.ui.share.book;

import androidx.compose.runtime.internal.a_2;

import com.valdelor.book.pkg.ui.report.annual.AnnualReportLambda;

/**
 * Holds three shared lambdas, each built once from its own AnnualReportLambda variant with a fixed
 * number.
 */
public final class ShareBookComposables {
    public static final ShareBookComposables INSTANCE = new ShareBookComposables();
    public static final a_2 lambda$855351972 = new a_2(new AnnualReportLambda(24), 855351972, false);
    public static final a_2 lambda$_1528130789 = new a_2(new AnnualReportLambda(25), -1528130789, false);
    public static final a_2 lambda$1805211292 = new a_2(new AnnualReportLambda(26), 1805211292, false);
}
