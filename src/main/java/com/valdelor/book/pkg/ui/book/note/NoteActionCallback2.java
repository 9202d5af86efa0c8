/*
 * Zero-argument function that binds a callback to one note. Invoking it later passes that note to
 * the callback and returns Unit, and the callback's own return value is dropped.
 */
package com.valdelor.book.pkg.ui.book.note;

import com.valdelor.panda.shared.domain.note.SelectableNote;

public final class NoteActionCallback2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final SelectableNote note;

    public NoteActionCallback2(kotlin.jvm.functions.Function1 callback, SelectableNote selectableNote, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.note = selectableNote;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SelectableNote selectableNote = this.note;
        kotlin.jvm.functions.Function1 callback = this.callback;
        // Every branch makes the same call, so kind does not change behaviour; any value,
        // negatives included, ends with the note handed to the callback.
        switch (kind) {
            case 0:
                callback.invoke(selectableNote);
                return kotlin.Unit.INSTANCE;
            case 1:
                callback.invoke(selectableNote);
                return kotlin.Unit.INSTANCE;
            default:
                callback.invoke(selectableNote);
                return kotlin.Unit.INSTANCE;
        }
    }
}
