package com.valdelor.book.pkg.ui.settings.font;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.report.annual.AnnualReportLambda;

/**
 * Lambda wrappers created once at class load. Every use shares the same instance instead of
 * building a new one each composition.
 */
public final class FontComposableSingletons {
    public static final FontComposableSingletons INSTANCE = new FontComposableSingletons();
    public static final androidx.compose.runtime.internal.a_2 fontLambda1 = new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(28), 1529250605, false);
    public static final androidx.compose.runtime.internal.a_2 fontLambda2 = new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(29), -1901946577, false);
    public static final androidx.compose.runtime.internal.a_2 fontLambda3 = new androidx.compose.runtime.internal.a_2(new AnnualReportLambda(10), 89767092, false);
    public static final androidx.compose.runtime.internal.a_2 fontLambda4 = new androidx.compose.runtime.internal.a_2(new AnnualReportLambda(11), -1625831499, false);
    public static final androidx.compose.runtime.internal.a_2 fontLambda5 = new androidx.compose.runtime.internal.a_2(new AnnualReportLambda(12), 268206865, false);
    public static final androidx.compose.runtime.internal.a_2 fontLambda6 = new androidx.compose.runtime.internal.a_2(new AnnualReportLambda(13), 381622948, false);
    public static final androidx.compose.runtime.internal.a_2 fontLambda7 = new androidx.compose.runtime.internal.a_2(new AnnualReportLambda(14), 212910413, false);
}
