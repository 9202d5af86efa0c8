/*
 * Compose callback that sets the given MutableState to false when invoked. Both classId branches
 * do the same thing, so the id does not change the outcome, and the result is always Unit.
 */
package com.valdelor.book.pkg.ui.input;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int classId;
    public final MutableState state;

    public ResetFlagAction(MutableState mutableState, int i) {
        this.classId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
