/*
 * Adapts four strings into a Compose content function. When invoked with a composer and changed
 * flags, it draws them with AnnualReportKt.SummaryItem if action is 0 and with HighlightItem for
 * any other action, passing the strings in constructor order.
 */
package com.valdelor.book.pkg.ui.report.annual;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class AnnualReportContentLambda implements kotlin.jvm.functions.Function2 {
    public final int action;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    /**
     * The last argument becomes action and so picks the branch in invoke; the four strings reach
     * the item composable as first to fourth.
     */
    public AnnualReportContentLambda(String str, String str2, String str3, String str4, int i, int i2) {
        this.action = i2;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The caller's flag value is not forwarded; a fixed value goes through
                // updateChangedFlags instead, and the Integer cast above throws ClassCastException
                // for any other type.
                AnnualReportKt.SummaryItem(this.first, this.second, this.third, this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(3511));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                AnnualReportKt.HighlightItem(this.first, this.second, this.third, this.fourth, composer2, RecomposeScopeImplKt.updateChangedFlags(3511));
                return Unit.INSTANCE;
        }
    }
}
