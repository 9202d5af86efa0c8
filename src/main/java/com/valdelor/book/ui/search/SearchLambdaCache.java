package com.valdelor.book.ui.search;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.report.annual.AnnualReportLambda;

/**
 * Cached lambda instances for Search UI.
 */
public final class SearchLambdaCache {
    /**
     * AnnualReportLambda variants 6–9 and ShelfListLambdas variant 27 select the bodies.
     * lambdaAction (variant 9) is the one SearchScreenContent passes to m0_2.o.
     */
    public static final SearchLambdaCache INSTANCE = new SearchLambdaCache();

    public static final androidx.compose.runtime.internal.a_2 lambdaHeader;

    public static final androidx.compose.runtime.internal.a_2 lambdaItem;

    public static final androidx.compose.runtime.internal.a_2 lambdaSection;

    public static final androidx.compose.runtime.internal.a_2 lambdaAction;

    public static final androidx.compose.runtime.internal.a_2 lambdaDivider;

    static {
        AnnualReportLambda annualReportLambda = new AnnualReportLambda(6);
        lambdaHeader = new androidx.compose.runtime.internal.a_2(annualReportLambda, -446068139, false);
        AnnualReportLambda annualReportLambda2 = new AnnualReportLambda(7);
        lambdaItem = new androidx.compose.runtime.internal.a_2(annualReportLambda2, 2133188813, false);
        AnnualReportLambda annualReportLambda3 = new AnnualReportLambda(8);
        lambdaSection = new androidx.compose.runtime.internal.a_2(annualReportLambda3, -248587120, false);
        ShelfListLambdas shelfListLambdas = new ShelfListLambdas(27);
        lambdaDivider = new androidx.compose.runtime.internal.a_2(shelfListLambdas, 803823138, false);
        AnnualReportLambda annualReportLambda4 = new AnnualReportLambda(9);
        lambdaAction = new androidx.compose.runtime.internal.a_2(annualReportLambda4, 2092107019, false);
    }
}
