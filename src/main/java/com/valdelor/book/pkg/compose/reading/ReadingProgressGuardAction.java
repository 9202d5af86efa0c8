/*
 * Guards a callback behind a float state. Each invocation reads progressState through
 * readFloatState and calls action only when the value is strictly positive.
 */
package com.valdelor.book.pkg.compose.reading;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ReadingProgressGuardAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final State progressState;

    // Every variant runs the action only while the state value is above zero.
    @Override
    public final Object invoke() {
        // kind picks a branch, but all seven branches run the identical test, so its value never
        // changes what happens.
        switch (this.kind) {
            case 0:
                // Example: 0.0f fails the strict test, as does any negative value. NaN also fails,
                // because every comparison with NaN is false. 0.01f passes and runs action.
                if (ReadingTimerPageKt.readFloatState(this.progressState) > 0.0f) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (ReadingTimerPageKt.readFloatState(this.progressState) > 0.0f) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (ReadingTimerPageKt.readFloatState(this.progressState) > 0.0f) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (ReadingTimerPageKt.readFloatState(this.progressState) > 0.0f) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                if (ReadingTimerPageKt.readFloatState(this.progressState) > 0.0f) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                if (ReadingTimerPageKt.readFloatState(this.progressState) > 0.0f) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (ReadingTimerPageKt.readFloatState(this.progressState) > 0.0f) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The state is only stored here. It is read again on each invocation, so a change after
     * construction takes effect on the next call.
     */
    public ReadingProgressGuardAction(Function0 function0, State q3_2Var, int i) {
        this.kind = i;
        this.action = function0;
        this.progressState = q3_2Var;
    }
}
