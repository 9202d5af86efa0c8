/*
 * Wraps one of several selector operations on a BaseBookSelectorActivity as a no-argument
 * function, chosen by the kind fixed at construction. invoke either fires a view-model action and
 * returns Unit, or returns a value: a freshly created adapter, a freshly created layout manager,
 * or the current selector state.
 */
package com.valdelor.book.pkg.ui.selector;

import com.valdelor.panda.shared.domain.selector.SelectorState;

import app.func.Function0;
import core.Unit;

public final class BookSelectorActivityAction implements Function0 {
    public final int kind;
    public final BaseBookSelectorActivity activity;

    public BookSelectorActivityAction(BaseBookSelectorActivity baseBookSelectorActivity, int kind) {
        this.kind = kind;
        this.activity = baseBookSelectorActivity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 all just refresh and 6 selects all. Any kind outside 0 to 6, negatives
        // included, falls to default and returns the state value cast to SelectorState, so callers
        // must expect a non-Unit result there.
        switch (this.kind) {
            case 0:
                this.activity.getSelectorViewModel().refresh();
                return Unit.INSTANCE;
            case 1:
                this.activity.getSelectorViewModel().refresh();
                return Unit.INSTANCE;
            case 2:
                this.activity.getSelectorViewModel().refresh();
                return Unit.INSTANCE;
            case 3:
                this.activity.getSelectorViewModel().refresh();
                return Unit.INSTANCE;
            case 4:
                return this.activity.createAdapter();
            case 5:
                return this.activity.createLayoutManager();
            case 6:
                this.activity.getSelectorViewModel().selectAll();
                return Unit.INSTANCE;
            default:
                return (SelectorState) this.activity.getSelectorViewModel().state.getValue();
        }
    }
}
