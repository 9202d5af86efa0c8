/*
 * Wraps either a note choice or a text submission as a no-argument function, with the branch
 * picked by variant. For variants 0 to 2, selectionMode decides the target: the whole
 * SelectableNoteInfo goes to callback, or only the note's id goes to the function in
 * openActionOrText. Variant 3 reads both MutableState values only when invoked, so it reports
 * their latest contents rather than those at construction.
 */
package com.valdelor.book.pkg.ui.main.note;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoteToggleAction implements Function0 {
    // 0 to 2 toggle or open a note, 3 submits the text state.
    public final int variant;
    /**
     * In variant 3 this flag instead decides whether the numeric state is sent.
     */
    public final boolean selectionMode;
    public final Function callback;
    public final Object noteOrValue;
    public final Object openActionOrText;

    /**
     * i must be 0 to 2 for these fields, since any other value reaches the default branch, whose
     * casts to Function2 and MutableState do not fit them.
     */
    public NoteToggleAction(boolean z, Function1 function1, SelectableNoteInfo selectableNoteInfo, Function1 function12, int i) {
        this.variant = i;
        this.selectionMode = z;
        this.callback = function1;
        this.noteOrValue = selectableNoteInfo;
        this.openActionOrText = function12;
    }

    /**
     * Fixes variant at 3. The first state is read in invoke as a TextFieldValue and the second as
     * a Number, matching the fields they are stored in.
     */
    public NoteToggleAction(Function2 function2, boolean z, MutableState state, MutableState state2) {
        this.variant = 3;
        this.callback = function2;
        this.selectionMode = z;
        this.openActionOrText = state;
        this.noteOrValue = state2;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                // Example: with selectionMode false, only the note's id is sent and callback is
                // never called.
                if (this.selectionMode) {
                    ((Function1) this.callback).invoke((SelectableNoteInfo) this.noteOrValue);
                } else {
                    ((Function1) this.openActionOrText).invoke(((SelectableNoteInfo) this.noteOrValue).getNote().getId());
                }
                return Unit.INSTANCE;
            case 1:
                if (this.selectionMode) {
                    ((Function1) this.callback).invoke((SelectableNoteInfo) this.noteOrValue);
                } else {
                    ((Function1) this.openActionOrText).invoke(((SelectableNoteInfo) this.noteOrValue).getNote().getId());
                }
                return Unit.INSTANCE;
            case 2:
                if (this.selectionMode) {
                    ((Function1) this.callback).invoke((SelectableNoteInfo) this.noteOrValue);
                } else {
                    ((Function1) this.openActionOrText).invoke(((SelectableNoteInfo) this.noteOrValue).getNote().getId());
                }
                return Unit.INSTANCE;
            default: {
                State textState = (MutableState) this.openActionOrText;
                State valueState = (MutableState) this.noteOrValue;
                ((Function2) this.callback).invoke(((TextFieldValue) textState.getValue()).getAnnotatedString().getText(), this.selectionMode ? Float.valueOf(((Number) valueState.getValue()).floatValue()) : null);
                return Unit.INSTANCE;
            }
        }
    }
}
