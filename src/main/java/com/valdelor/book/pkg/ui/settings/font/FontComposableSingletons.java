/*
 * Holds seven composable lambdas, each created once when the class loads and then reused from
 * these static fields. Each one wraps a ShelfListLambdas or AnnualReportLambda instance selected
 * by its number argument. Each is registered under its own fixed key, with the tracking argument
 * false.
 */
package com.valdelor.book.pkg.ui.settings.font;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.report.annual.AnnualReportLambda;

public final class FontComposableSingletons {
    public static final FontComposableSingletons INSTANCE = new FontComposableSingletons();
    /**
     * The first argument is the composable's group key and the second is its tracking flag. Each
     * field uses a distinct key, so a new lambda added here needs a key not already used.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda fontLambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1529250605, false, new ShelfListLambdas(28));
    public static final androidx.compose.runtime.internal.ComposableLambda fontLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1901946577, false, new ShelfListLambdas(29));
    public static final androidx.compose.runtime.internal.ComposableLambda fontLambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(89767092, false, new AnnualReportLambda(10));
    public static final androidx.compose.runtime.internal.ComposableLambda fontLambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1625831499, false, new AnnualReportLambda(11));
    public static final androidx.compose.runtime.internal.ComposableLambda fontLambda5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(268206865, false, new AnnualReportLambda(12));
    public static final androidx.compose.runtime.internal.ComposableLambda fontLambda6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(381622948, false, new AnnualReportLambda(13));
    public static final androidx.compose.runtime.internal.ComposableLambda fontLambda7 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(212910413, false, new AnnualReportLambda(14));
}
