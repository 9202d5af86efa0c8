package com.valdelor.book.pkg.ui.main.memory;

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

/**
 * Kind 0 passes only the note's id to onSelect. Any other kind passes the whole
 * SelectableNoteInfo, so onSelect must accept that type.
 */
public final class SelectNoteAction implements jk.a_2 {
    public final int kind;

    public final jk.k_2 onSelect;
    public final SelectableNoteInfo note;

    public SelectNoteAction(jk.k_2 onSelect, SelectableNoteInfo note, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.note = note;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String id = this.note.getNote().getId();
                this.onSelect.invoke(id);
                return wj.y_2.a;
            }
            default: {
                this.onSelect.invoke(this.note);
                return wj.y_2.a;
            }

        }
    }
}
