package com.valdelor.book.pkg.compose.reading;

import androidx.compose.runtime.State;

import wj.y_2;

/**
 * Runs the wrapped action only when the float read from state is strictly above zero. Both mode
 * branches behave the same.
 */
public final class PositiveOffsetAction implements jk.a_2 {
    public final int mode;
    public final jk.a_2 action;
    public final State state;

    public PositiveOffsetAction(jk.a_2 action, State state, int mode) {
        this.mode = mode;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        State offsetState = this.state;
        jk.a_2 function0 = this.action;
        switch (i) {
            case 0:
                // A zero or negative offset does nothing, and y_2.a is returned either way.
                if (ReadingTimerPageKt.readFloatState(offsetState) > 0.0f) {
                    function0.invoke();
                }
                return y_2.a;
            default:
                if (ReadingTimerPageKt.readFloatState(offsetState) > 0.0f) {
                    function0.invoke();
                }
                return y_2.a;
        }
    }
}
