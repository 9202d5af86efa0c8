/*
 * Runs a stored zero-argument callback only while a float held in Compose state is above zero. On
 * each invoke it reads the current value through ReadingTimerPageKt.readFloatState. Both mode
 * branches apply the same check and return Unit.INSTANCE.
 */
package com.valdelor.book.pkg.compose.reading;

import androidx.compose.runtime.State;

import kotlin.Unit;

public final class PositiveOffsetAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 action;
    public final State state;

    public PositiveOffsetAction(kotlin.jvm.functions.Function0 action, State state, int mode) {
        this.mode = mode;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        State offsetState = this.state;
        kotlin.jvm.functions.Function0 function0 = this.action;
        switch (i) {
            case 0:
                // A zero or negative offset does nothing, and Unit.INSTANCE is returned either way.
                if (ReadingTimerPageKt.readFloatState(offsetState) > 0.0f) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                // The comparison is strict, so 0.0f and NaN both skip the action, while 0.5f runs
                // it.
                if (ReadingTimerPageKt.readFloatState(offsetState) > 0.0f) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
