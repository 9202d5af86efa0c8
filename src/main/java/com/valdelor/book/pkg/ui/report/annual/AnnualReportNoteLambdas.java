package com.valdelor.book.pkg.ui.report.annual;

/**
 * Two content lambdas built once at class load: the annual report's export icons, share
 * (YearTimeBasicPageLaunchAction 0) and save (1), drawn by AnnualReportLambda 26 and 25.
 */
public final class AnnualReportNoteLambdas {
    public static final AnnualReportNoteLambdas INSTANCE = new AnnualReportNoteLambdas();
    public static final androidx.compose.runtime.internal.ComposableLambda firstContent;
    public static final androidx.compose.runtime.internal.ComposableLambda secondContent;

    static {
        AnnualReportLambda noteDetailComposables = new AnnualReportLambda(26);
        firstContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-558383232, false, noteDetailComposables);
        AnnualReportLambda noteDetailComposables2 = new AnnualReportLambda(25);
        secondContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1113751785, false, noteDetailComposables2);
    }
}
