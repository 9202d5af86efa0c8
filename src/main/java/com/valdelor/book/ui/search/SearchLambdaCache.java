/*
 * Builds five composable lambdas when the class loads and keeps them as static fields for the
 * search screen. Four wrap AnnualReportLambda 6 to 9 and one wraps ShelfListLambdas 27, each under
 * its own fixed group key. SearchScreenContent passes lambdaAction to m0_2.o.
 */
package com.valdelor.book.ui.search;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.report.annual.AnnualReportLambda;

/**
 * Cached lambda instances for Search UI.
 */
public final class SearchLambdaCache {
    public static final SearchLambdaCache INSTANCE = new SearchLambdaCache();

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaHeader;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaItem;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaSection;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaAction;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaDivider;

    static {
        AnnualReportLambda annualReportLambda = new AnnualReportLambda(6);
        // Tracked is false for every instance in this block, as in the other lambda caches.
        lambdaHeader = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-446068139, false, annualReportLambda);
        AnnualReportLambda annualReportLambda2 = new AnnualReportLambda(7);
        lambdaItem = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2133188813, false, annualReportLambda2);
        AnnualReportLambda annualReportLambda3 = new AnnualReportLambda(8);
        lambdaSection = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-248587120, false, annualReportLambda3);
        ShelfListLambdas shelfListLambdas = new ShelfListLambdas(27);
        // lambdaDivider is assigned before lambdaAction; the order has no effect, because the
        // static block finishes before any caller can read either field.
        lambdaDivider = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(803823138, false, shelfListLambdas);
        AnnualReportLambda annualReportLambda4 = new AnnualReportLambda(9);
        // Built from AnnualReportLambda 9; this is the field SearchScreenContent reads.
        lambdaAction = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2092107019, false, annualReportLambda4);
    }
}
