package com.valdelor.book.pkg.ui.report.annual;

import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

/**
 * Two content lambdas built once at class load. NoteDetailComposables variants 27 and 28 must stay
 * paired with firstContent and secondContent.
 */
public final class AnnualReportNoteLambdas {
    public static final AnnualReportNoteLambdas INSTANCE = new AnnualReportNoteLambdas();
    public static final androidx.compose.runtime.internal.a_2 firstContent;
    public static final androidx.compose.runtime.internal.a_2 secondContent;

    static {
        NoteDetailComposables noteDetailComposables = new NoteDetailComposables(27);
        firstContent = new androidx.compose.runtime.internal.a_2(noteDetailComposables, -558383232, false);
        NoteDetailComposables noteDetailComposables2 = new NoteDetailComposables(28);
        secondContent = new androidx.compose.runtime.internal.a_2(noteDetailComposables2, 1113751785, false);
    }
}
