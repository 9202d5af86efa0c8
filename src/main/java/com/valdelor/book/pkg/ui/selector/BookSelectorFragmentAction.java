/*
 * Same dispatch as the activity action, but aimed at a BaseBookSelectorFragment. The kind given to
 * the constructor decides whether invoke refreshes, selects all, builds an adapter or layout
 * manager, or reads the selector state.
 */
package com.valdelor.book.pkg.ui.selector;

import com.valdelor.panda.shared.domain.selector.SelectorState;

import app.func.Function0;
import core.Unit;

public final class BookSelectorFragmentAction implements Function0 {
    public final int kind;
    public final BaseBookSelectorFragment fragment;

    public BookSelectorFragmentAction(BaseBookSelectorFragment baseBookSelectorFragment, int kind) {
        this.kind = kind;
        this.fragment = baseBookSelectorFragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 are interchangeable refreshes, 4 and 5 return new objects, and 6 selects
        // all. Every other value, such as 7 or -1, returns the view model's current state, cast
        // without a null fallback.
        switch (this.kind) {
            case 0:
                this.fragment.getSelectorViewModel().refresh();
                return Unit.INSTANCE;
            case 1:
                this.fragment.getSelectorViewModel().refresh();
                return Unit.INSTANCE;
            case 2:
                this.fragment.getSelectorViewModel().refresh();
                return Unit.INSTANCE;
            case 3:
                this.fragment.getSelectorViewModel().refresh();
                return Unit.INSTANCE;
            case 4:
                return this.fragment.createAdapter();
            case 5:
                return this.fragment.createLayoutManager();
            case 6:
                this.fragment.getSelectorViewModel().selectAll();
                return Unit.INSTANCE;
            default:
                return (SelectorState) this.fragment.getSelectorViewModel().state.getValue();
        }
    }
}
