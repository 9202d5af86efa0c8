package com.valdelor.book.pkg.ui.selector;

import com.valdelor.panda.shared.domain.selector.SelectorState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NoteSelectorFragmentAction implements Function0 {
    public final int kind;
    public final BaseNoteSelectorFragment fragment;

    public NoteSelectorFragmentAction(BaseNoteSelectorFragment baseNoteSelectorFragment, int kind) {
        this.kind = kind;
        this.fragment = baseNoteSelectorFragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 leave selection and kind 2 returns Unit. Every other kind, negatives
        // included, returns the current SelectorState (NONE before the first one), so callers must
        // expect a non-Unit result there.
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().exitSelecting();
                return Unit.INSTANCE;
            case 1:
                this.fragment.getViewModel().exitSelecting();
                return Unit.INSTANCE;
            case 2:
                this.fragment.getViewModel().getClass();
                return Unit.INSTANCE;
            default:
                SelectorState state = (SelectorState) this.fragment.getViewModel().selectorState.getValue();
                return state != null ? state : SelectorState.NONE;
        }
    }
}
