/*
 * A no-argument action that reports a note selection to onSelect. Kind 0 passes only the note's id
 * string; any other kind passes the whole SelectableNoteInfo. The receiver of onSelect must
 * therefore expect the type that matches the kind it was built with.
 */
package com.valdelor.book.pkg.ui.main.memory;

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

public final class SelectNoteAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final kotlin.jvm.functions.Function1 onSelect;
    public final SelectableNoteInfo note;

    public SelectNoteAction(kotlin.jvm.functions.Function1 onSelect, SelectableNoteInfo note, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.note = note;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The id is read through getNote().getId() each time the action is invoked, not at
                // construction.
                String id = this.note.getNote().getId();
                this.onSelect.invoke(id);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.onSelect.invoke(this.note);
                return kotlin.Unit.INSTANCE;
            }

        }
    }
}
