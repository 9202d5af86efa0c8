/*
 * One-argument callback that forwards its captured note to a wrapped selection function and
 * returns Unit. The note is passed on, not the boolean argument.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

public final class NoteSelectCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final SelectableNoteInfo note;

    public NoteSelectCallback(kotlin.jvm.functions.Function1 onSelect, SelectableNoteInfo note, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.note = note;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be a non-null Boolean. The cast throws ClassCastException for any
        // other type, and unboxing null throws NullPointerException. The flag itself never reaches
        // the callback; only the captured note does.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SelectableNoteInfo selectableNoteInfo = this.note;
        kotlin.jvm.functions.Function1 callback = this.onSelect;
        switch (i) {
            case 0:
                callback.invoke(selectableNoteInfo);
                return kotlin.Unit.INSTANCE;
            default:
                callback.invoke(selectableNoteInfo);
                return kotlin.Unit.INSTANCE;
        }
    }
}
