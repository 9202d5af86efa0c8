/*
 * Zero-argument callback that passes its captured note to a one-argument selection function. This
 * lets a handler that takes no parameters act on one specific note.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

public final class SelectableNoteAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final SelectableNoteInfo note;

    /**
     * All fields are final, so the note this callback acts on is fixed when it is built. Acting on
     * a different note needs a new instance.
     */
    public SelectableNoteAction(kotlin.jvm.functions.Function1 onSelect, SelectableNoteInfo note, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.note = note;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SelectableNoteInfo selectableNoteInfo = this.note;
        kotlin.jvm.functions.Function1 callback = this.onSelect;
        // Both kinds do the same thing, so kind never changes the result, which is always
        // kotlin.Unit.INSTANCE.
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
