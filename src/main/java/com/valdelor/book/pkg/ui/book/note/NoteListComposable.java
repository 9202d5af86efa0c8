/*
 * Wraps a call to BookNoteSheetContent, with a fixed list and modifier, as a composer-and-int
 * function.
 */
package com.valdelor.book.pkg.ui.book.note;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoteListComposable implements Function2 {
    public final List items;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The int parameter is not stored; invoke always passes the constant 49 to updateChangedFlags
     * instead of caller-supplied flags.
     */
    public NoteListComposable(List list, androidx.compose.ui.Modifier modifier, int i) {
        this.items = list;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        BookNoteComposablesKt.BookNoteSheetContent(this.items, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
