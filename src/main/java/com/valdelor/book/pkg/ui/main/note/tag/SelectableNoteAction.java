package com.valdelor.book.pkg.ui.main.note.tag;

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

/**
 * Zero-argument wrapper that passes the stored note to onSelect.
 */
public final class SelectableNoteAction implements jk.a_2 {
    public final int kind;
    public final jk.k_2 onSelect;
    public final SelectableNoteInfo note;

    public SelectableNoteAction(jk.k_2 onSelect, SelectableNoteInfo note, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.note = note;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SelectableNoteInfo selectableNoteInfo = this.note;
        jk.k_2 callback = this.onSelect;
        // Both kinds do the same thing, so kind never changes the result, which is always
        // wj.y_2.a.
        switch (i) {
            case 0:
                callback.invoke(selectableNoteInfo);
                return wj.y_2.a;
            default:
                callback.invoke(selectableNoteInfo);
                return wj.y_2.a;
        }
    }
}
