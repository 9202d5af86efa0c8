/*
 * Builds one shared composable lambda for the record title at class initialisation, using a fixed
 * key and branch 20 of NoteDetailContentLambda.
 */
package com.valdelor.book.pkg.ui.reading.record;

import com.valdelor.book.pkg.ui.notedetail.NoteDetailContentLambda;

public final class RecordLambdas {
    public static final RecordLambdas INSTANCE = new RecordLambdas();

    public static final androidx.compose.runtime.internal.ComposableLambda RecordTitleLambda;

    static {
        NoteDetailContentLambda titleContent = new NoteDetailContentLambda(20);
        RecordTitleLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2018947689, false, titleContent);
    }
}
