/*
 * Zero-argument callback that sets a shared boolean state to false and then runs a wrapped action,
 * returning Unit.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import androidx.compose.runtime.MutableState;

public final class DismissAndRunAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;
    public final MutableState visibleState;

    public DismissAndRunAction(kotlin.jvm.functions.Function0 action, MutableState visibleState, int kind) {
        this.kind = kind;
        this.action = action;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableState state = this.visibleState;
        kotlin.jvm.functions.Function0 runnable = this.action;
        // Both branches set the state to false before invoking the action, so the action already
        // sees the state as false. The value of kind does not change what happens.
        switch (i) {
            case 0:
                state.setValue(Boolean.FALSE);
                runnable.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                runnable.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
