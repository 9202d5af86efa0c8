/*
 * Holds four persona composable lambdas, built once when the class is initialised and shared as
 * static fields; PersonaContentLambda reads the title one. Each wraps a small content object,
 * whose branch is picked by its integer argument, together with a fixed integer key and a false
 * flag.
 */
package com.valdelor.book.pkg.ui.reading.persona;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailContentLambda;

public final class PersonaLambdas {

    public static final PersonaLambdas INSTANCE = new PersonaLambdas();

    public static final androidx.compose.runtime.internal.a_2 PersonaTitleLambda;

    public static final androidx.compose.runtime.internal.a_2 PersonaSubtitleLambda;

    public static final androidx.compose.runtime.internal.a_2 PersonaActionsLambda;

    public static final androidx.compose.runtime.internal.a_2 PersonaListLambda;

    static {
        // The integer given to NoteDetailContentLambda and ShelfListLambdas picks which of their
        // branches each lambda runs, so changing it changes what that slot renders.
        NoteDetailContentLambda titleContent = new NoteDetailContentLambda(16);
        PersonaTitleLambda = new androidx.compose.runtime.internal.a_2(titleContent, 414950910, false);
        NoteDetailContentLambda subtitleContent = new NoteDetailContentLambda(17);
        PersonaSubtitleLambda = new androidx.compose.runtime.internal.a_2(subtitleContent, 1046319454, false);
        NoteDetailContentLambda actionsContent = new NoteDetailContentLambda(18);
        PersonaActionsLambda = new androidx.compose.runtime.internal.a_2(actionsContent, -1410364399, false);
        ShelfListLambdas listContent = new ShelfListLambdas(21);
        PersonaListLambda = new androidx.compose.runtime.internal.a_2(listContent, -151846934, false);
    }
}
