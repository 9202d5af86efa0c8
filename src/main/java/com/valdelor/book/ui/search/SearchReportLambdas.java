/*
 * Builds five composable lambdas once, at class load, and exposes them as static fields.
 * lambdaTitle, lambdaSubtitle and lambdaEmpty wrap AnnualReportLambda 3, 4 and 5, while
 * lambdaResults and lambdaFooter wrap ShelfListLambdas 25 and 26. Each gets its own fixed group
 * key and is created with tracked set to false.
 */
package com.valdelor.book.ui.search;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.report.annual.AnnualReportLambda;

public final class SearchReportLambdas {
    /**
     * INSTANCE is only a handle; the lambdas themselves live in the static fields.
     */
    public static final SearchReportLambdas INSTANCE = new SearchReportLambdas();

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaTitle;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaSubtitle;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaEmpty;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaResults;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaFooter;

    static {
        // Across the caches in these files, each wrapper number is used once: ShelfListLambdas 22
        // to 27, and AnnualReportLambda 3 to 9, 25 and 26.
        AnnualReportLambda annualReportLambda = new AnnualReportLambda(3);
        lambdaTitle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-134849033, false, annualReportLambda);
        AnnualReportLambda annualReportLambda2 = new AnnualReportLambda(4);
        lambdaSubtitle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-209037201, false, annualReportLambda2);
        AnnualReportLambda annualReportLambda3 = new AnnualReportLambda(5);
        lambdaEmpty = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2117017266, false, annualReportLambda3);
        ShelfListLambdas shelfListLambdas = new ShelfListLambdas(25);
        lambdaResults = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(139386692, false, shelfListLambdas);
        ShelfListLambdas shelfListLambdas2 = new ShelfListLambdas(26);
        lambdaFooter = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1520584007, false, shelfListLambdas2);
    }
}
