package com.valdelor.book.pkg.ui.report.annual;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;

/**
 * Three content lambdas built once at class load. The ShelfListLambdas argument picks the body
 * each one runs.
 */
public final class AnnualReportComposables {
    public static final AnnualReportComposables INSTANCE = new AnnualReportComposables();
    public static final androidx.compose.runtime.internal.a_2 firstContent;
    public static final androidx.compose.runtime.internal.a_2 secondContent;
    public static final androidx.compose.runtime.internal.a_2 thirdContent;

    static {
        // Variants 22, 23 and 24 map to firstContent, secondContent and thirdContent. Renumbering
        // one changes what that field shows.
        ShelfListLambdas shelfListLambdas = new ShelfListLambdas(22);
        firstContent = new androidx.compose.runtime.internal.a_2(shelfListLambdas, -297195445, false);
        ShelfListLambdas shelfListLambdas2 = new ShelfListLambdas(23);
        secondContent = new androidx.compose.runtime.internal.a_2(shelfListLambdas2, 1565119419, false);
        ShelfListLambdas shelfListLambdas3 = new ShelfListLambdas(24);
        thirdContent = new androidx.compose.runtime.internal.a_2(shelfListLambdas3, -6768754, false);
    }
}
