package com.valdelor.book.pkg.ui.main.note.tag;

import androidx.compose.runtime.MutableState;

/**
 * Sets visibleState to false, then runs action. Both kinds are identical.
 */
public final class DismissAndRunAction implements jk.a_2 {
    public final int kind;
    public final jk.a_2 action;
    public final MutableState visibleState;

    public DismissAndRunAction(jk.a_2 action, MutableState visibleState, int kind) {
        this.kind = kind;
        this.action = action;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableState state = this.visibleState;
        jk.a_2 runnable = this.action;
        switch (i) {
            case 0:
                // The state is cleared first, so it is already false if action reads it or throws.
                state.setValue(Boolean.FALSE);
                runnable.invoke();
                return wj.y_2.a;
            default:
                state.setValue(Boolean.FALSE);
                runnable.invoke();
                return wj.y_2.a;
        }
    }
}
