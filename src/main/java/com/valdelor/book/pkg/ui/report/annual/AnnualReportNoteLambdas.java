package com.valdelor.book.pkg.ui.report.annual;

import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

/**
 * Two content lambdas built once at class load. NoteDetailComposables variants 27 and 28 must stay
 * paired with firstContent and secondContent.
 */
public final class AnnualReportNoteLambdas {
    public static final AnnualReportNoteLambdas INSTANCE = new AnnualReportNoteLambdas();
    public static final androidx.compose.runtime.internal.ComposableLambda firstContent;
    public static final androidx.compose.runtime.internal.ComposableLambda secondContent;
    /** The annual report's export buttons: share (YearTimeBasicPageLaunchAction 0) and save (1), the same icons as AnnualReportLambda 26 and 25. */
    public static final androidx.compose.runtime.internal.ComposableLambda primaryExportIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1513290131, false, new AnnualReportLambda(26));
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryExportIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1513290132, false, new AnnualReportLambda(25));

    static {
        NoteDetailComposables noteDetailComposables = new NoteDetailComposables(27);
        firstContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-558383232, false, noteDetailComposables);
        NoteDetailComposables noteDetailComposables2 = new NoteDetailComposables(28);
        secondContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1113751785, false, noteDetailComposables2);
    }
}
