/*
 * A no-argument action on a BookNoteFragment's book detail view model, chosen by kind. Kinds 0 and
 * 1 both clear the selection, kind 2 clears it and then reloads with false, and any other kind
 * toggles select-all.
 */
package com.valdelor.book.pkg.ui.book.note;

import core.Unit;
import app.func.Function0;

public final class NoteFragmentAction implements Function0 {
    public final int kind;
    public final BookNoteFragment fragment;

    public NoteFragmentAction(BookNoteFragment bookNoteFragment, int kind) {
        this.kind = kind;
        this.fragment = bookNoteFragment;
    }

    @Override // app.func.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.getBookDetailViewModel().clearSelection();
                return Unit.INSTANCE;
            case 1:
                this.fragment.getBookDetailViewModel().clearSelection();
                return Unit.INSTANCE;
            case 2:
                BookNoteFragment bookNoteFragment = this.fragment;
                // The selection is cleared before reload is called, so the reload request is made
                // with nothing selected.
                bookNoteFragment.getBookDetailViewModel().clearSelection();
                bookNoteFragment.getBookDetailViewModel().reload(false);
                return Unit.INSTANCE;
            default:
                this.fragment.getBookDetailViewModel().toggleSelectAll();
                return Unit.INSTANCE;
        }
    }
}
