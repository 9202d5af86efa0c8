package com.valdelor.book.ui.search;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.report.annual.AnnualReportLambda;

/**
 * Five content lambdas built once at class load. AnnualReportLambda variants 3–5 and
 * ShelfListLambdas variants 25–26 each select a body, so renumbering changes what a field shows.
 */
public final class SearchReportLambdas {
    public static final SearchReportLambdas INSTANCE = new SearchReportLambdas();

    public static final androidx.compose.runtime.internal.a_2 lambdaTitle;

    public static final androidx.compose.runtime.internal.a_2 lambdaSubtitle;

    public static final androidx.compose.runtime.internal.a_2 lambdaEmpty;

    public static final androidx.compose.runtime.internal.a_2 lambdaResults;

    public static final androidx.compose.runtime.internal.a_2 lambdaFooter;

    static {
        AnnualReportLambda annualReportLambda = new AnnualReportLambda(3);
        lambdaTitle = new androidx.compose.runtime.internal.a_2(annualReportLambda, -134849033, false);
        AnnualReportLambda annualReportLambda2 = new AnnualReportLambda(4);
        lambdaSubtitle = new androidx.compose.runtime.internal.a_2(annualReportLambda2, -209037201, false);
        AnnualReportLambda annualReportLambda3 = new AnnualReportLambda(5);
        lambdaEmpty = new androidx.compose.runtime.internal.a_2(annualReportLambda3, 2117017266, false);
        ShelfListLambdas shelfListLambdas = new ShelfListLambdas(25);
        lambdaResults = new androidx.compose.runtime.internal.a_2(shelfListLambdas, 139386692, false);
        ShelfListLambdas shelfListLambdas2 = new ShelfListLambdas(26);
        lambdaFooter = new androidx.compose.runtime.internal.a_2(shelfListLambdas2, 1520584007, false);
    }
}
