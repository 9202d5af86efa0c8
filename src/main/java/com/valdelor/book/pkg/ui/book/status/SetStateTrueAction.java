/*
 * Function0 that writes Boolean.TRUE into the held Compose MutableState and returns Unit. When the
 * state changes from false, composables reading it recompose.
 */
package com.valdelor.book.pkg.ui.book.status;

import androidx.compose.runtime.MutableState;


/**
 * Every branch sets the state to true.
 */
public final class SetStateTrueAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState state;

    public SetStateTrueAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Negative kinds also fall to the default branch, so every int value produces the same
        // write.
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 2:
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            // Any kind above 2 lands here.
            default:
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
