/*
 * Holds five static composable lambdas built once at class load. Each one wraps a
 * NoteDetailComposables instance made with a different int argument, from 21 to 25.
 */
package com.valdelor.book.pkg.ui.report;

import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

public final class ReportComposables {
    public static final ReportComposables INSTANCE = new ReportComposables();
    public static final androidx.compose.runtime.internal.a_2 lambda21;
    public static final androidx.compose.runtime.internal.a_2 lambda22;
    public static final androidx.compose.runtime.internal.a_2 lambda23;
    public static final androidx.compose.runtime.internal.a_2 lambda24;
    public static final androidx.compose.runtime.internal.a_2 lambda25;

    static {
        NoteDetailComposables noteDetailComposables = new NoteDetailComposables(21);
        // Each wrapper gets its own fixed int key and false as its third argument. The fields are
        // static final, so every caller shares these same instances.
        lambda21 = new androidx.compose.runtime.internal.a_2(noteDetailComposables, 1414003124, false);
        lambda22 = new androidx.compose.runtime.internal.a_2(new NoteDetailComposables(22), -1741083555, false);
        lambda23 = new androidx.compose.runtime.internal.a_2(new NoteDetailComposables(23), -837867716, false);
        lambda24 = new androidx.compose.runtime.internal.a_2(new NoteDetailComposables(24), -2120828010, false);
        lambda25 = new androidx.compose.runtime.internal.a_2(new NoteDetailComposables(25), -1023510121, false);
    }
}
