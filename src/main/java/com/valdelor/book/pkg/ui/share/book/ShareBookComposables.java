/*
 * Holds three ComposableLambda instances, each wrapping an AnnualReportLambda with ids 24, 25 and
 * 26 under a fixed key. They are built once when the class loads and are then shared by every
 * caller.
 */
package com.valdelor.book.pkg.ui.share.book;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valdelor.book.pkg.ui.report.annual.AnnualReportLambda;

public final class ShareBookComposables {
    public static final ShareBookComposables INSTANCE = new ShareBookComposables();
    /**
     * The first argument is the key Compose uses to identify this lambda, and false marks it as
     * untracked.
     */
    public static final ComposableLambda lambda$855351972 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(855351972, false, new AnnualReportLambda(24));
    public static final ComposableLambda lambda$_1528130789 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1528130789, false, new AnnualReportLambda(25));
    public static final ComposableLambda lambda$1805211292 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1805211292, false, new AnnualReportLambda(26));
}
