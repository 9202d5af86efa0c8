/*
 * Builds three composable lambdas once, when the class loads, and exposes them as static fields;
 * each wraps a ShelfListLambdas created with its own integer (22, 23 and 24) under its own fixed
 * group key.
 */
package com.valdelor.book.pkg.ui.report.annual;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;

public final class AnnualReportComposables {
    public static final AnnualReportComposables INSTANCE = new AnnualReportComposables();
    public static final androidx.compose.runtime.internal.ComposableLambda firstContent;
    public static final androidx.compose.runtime.internal.ComposableLambda secondContent;
    public static final androidx.compose.runtime.internal.ComposableLambda thirdContent;

    static {
        ShelfListLambdas shelfListLambdas = new ShelfListLambdas(22);
        // Tracked is false, so the instance does not record the scopes that call it; these lambdas
        // are built once and never replaced after class load.
        firstContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-297195445, false, shelfListLambdas);
        ShelfListLambdas shelfListLambdas2 = new ShelfListLambdas(23);
        secondContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1565119419, false, shelfListLambdas2);
        ShelfListLambdas shelfListLambdas3 = new ShelfListLambdas(24);
        thirdContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-6768754, false, shelfListLambdas3);
    }
}
