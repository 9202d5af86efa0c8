/*
 * Wraps a note callback as a no-argument function that hands the stored SelectableNoteInfo to
 * onNote only when selectionMode is false. When selectionMode is true, invoke only returns Unit.
 * The variant value picks a switch branch, but every branch runs the same check and the same call.
 */
package com.valdelor.book.pkg.ui.main.note;

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NoteSelectCallback implements Function0 {
    /**
     * Any int is accepted; values other than 0 and 1 fall to default, which behaves like the
     * others.
     */
    public final int variant;
    public final boolean selectionMode;
    public final Function1 onNote;
    public final SelectableNoteInfo noteInfo;

    public NoteSelectCallback(boolean z, Function1 function1, SelectableNoteInfo selectableNoteInfo, int i) {
        this.variant = i;
        this.selectionMode = z;
        this.onNote = function1;
        this.noteInfo = selectableNoteInfo;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                // Example: built with true, this object never reaches onNote however often it is
                // invoked.
                if (!this.selectionMode) {
                    this.onNote.invoke(this.noteInfo);
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.selectionMode) {
                    this.onNote.invoke(this.noteInfo);
                }
                return Unit.INSTANCE;
            default:
                if (!this.selectionMode) {
                    this.onNote.invoke(this.noteInfo);
                }
                return Unit.INSTANCE;
        }
    }
}
