/*
 * Selector actions for a BaseNoteSelectorActivity, chosen by a fixed kind: most kinds refresh the
 * view model and return Unit, and one returns the current selector state.
 */
package com.valdelor.book.pkg.ui.selector;

import com.valdelor.panda.shared.domain.selector.SelectorState;

import app.func.Function0;
import core.Unit;

public final class NoteSelectorActivityAction implements Function0 {
    public final int kind;
    public final BaseNoteSelectorActivity activity;

    public NoteSelectorActivityAction(BaseNoteSelectorActivity baseNoteSelectorActivity, int kind) {
        this.kind = kind;
        this.activity = baseNoteSelectorActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 2 returns the state cast without a null fallback. Kind 0 and any value other than 1
        // or 2, negatives included, refreshes.
        switch (this.kind) {
            case 0:
                this.activity.getSelectorViewModel().refresh();
                return Unit.INSTANCE;
            case 1:
                this.activity.getSelectorViewModel().getClass();
                return Unit.INSTANCE;
            case 2:
                return (SelectorState) this.activity.getSelectorViewModel().state.getValue();
            default:
                this.activity.getSelectorViewModel().refresh();
                return Unit.INSTANCE;
        }
    }
}
