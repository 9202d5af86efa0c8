package com.valdelor.book.pkg.ui.reading.persona;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailContentLambda;

/**
 * Holds the persona screen's composable lambdas as static singletons. They are built once at class
 * initialisation, so every composition reads the same instances.
 */
public final class PersonaLambdas {

    public static final PersonaLambdas INSTANCE = new PersonaLambdas();

    public static final androidx.compose.runtime.internal.ComposableLambda PersonaTitleLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda PersonaSubtitleLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda PersonaActionsLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda PersonaListLambda;

    static {
        // All four fields are assigned here, so none is null when outside code reads it.
        NoteDetailContentLambda titleContent = new NoteDetailContentLambda(16);
        PersonaTitleLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(414950910, false, titleContent);
        NoteDetailContentLambda subtitleContent = new NoteDetailContentLambda(17);
        PersonaSubtitleLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1046319454, false, subtitleContent);
        NoteDetailContentLambda actionsContent = new NoteDetailContentLambda(18);
        PersonaActionsLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1410364399, false, actionsContent);
        ShelfListLambdas listContent = new ShelfListLambdas(21);
        PersonaListLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-151846934, false, listContent);
    }
}
