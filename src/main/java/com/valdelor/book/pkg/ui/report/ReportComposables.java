package com.valdelor.book.pkg.ui.report;

import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

/**
 * INSTANCE and the five holders are built once, during class initialisation.
 */
public final class ReportComposables {
    public static final ReportComposables INSTANCE = new ReportComposables();
    public static final androidx.compose.runtime.internal.ComposableLambda lambda21;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda22;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda23;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda24;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda25;

    static {
        // Each lambdaN wraps a NoteDetailComposables built with the same number N, paired with its
        // own fixed int key. No two keys are equal.
        NoteDetailComposables noteDetailComposables = new NoteDetailComposables(21);
        lambda21 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1414003124, false, noteDetailComposables);
        lambda22 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1741083555, false, new NoteDetailComposables(22));
        lambda23 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-837867716, false, new NoteDetailComposables(23));
        lambda24 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2120828010, false, new NoteDetailComposables(24));
        lambda25 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1023510121, false, new NoteDetailComposables(25));
    }
}
