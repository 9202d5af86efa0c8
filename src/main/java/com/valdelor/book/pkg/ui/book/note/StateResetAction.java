/*
 * Sets the MutableState that holds which BookNoteSheet is open. Kind 0 sets it to the chapter
 * visibility sheet, and kind 1 or any other kind clears it to null.
 */
package com.valdelor.book.pkg.ui.book.note;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateResetAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(BookNoteSheet.ChapterVisibility);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
