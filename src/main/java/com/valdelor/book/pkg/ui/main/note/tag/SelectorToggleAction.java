package com.valdelor.book.pkg.ui.main.note.tag;

import androidx.compose.runtime.l1_2;

import com.valdelor.panda.shared.domain.selector.SelectorState;
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel;
import com.valdelor.panda.shared.viewmodel.note.NoteFavoriteViewModel;
import com.valdelor.panda.shared.viewmodel.note.TagNoteViewModel;

/**
 * Kinds 0 and 2 toggle select-all on a view model; kind 1 swaps two boolean states.
 */
public final class SelectorToggleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final l1_2 expandedState;
    public final Object target;

    /**
     * Always kind 1: expandedState is set to false and target to true, in that order.
     */
    public SelectorToggleAction(l1_2 expandedState, l1_2 target) {
        this.kind = 1;
        this.expandedState = expandedState;
        this.target = target;
    }

    /**
     * kind 0 needs a NoteFavoriteViewModel and other values need a TagNoteViewModel. Passing kind
     * 1 here fails on the cast of the view model to l1_2.
     */
    public SelectorToggleAction(BaseNoteSelectorViewModel viewModel, l1_2 selectorState, int kind) {
        this.kind = kind;
        this.target = viewModel;
        this.expandedState = selectorState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        l1_2 state = this.expandedState;
        Object targetObject = this.target;
        switch (i) {
            case 0:
                ((NoteFavoriteViewModel) targetObject).selectAll(!selector.SelectorStates.isAllSelected((SelectorState) state.getValue()));
                return kotlin.Unit.INSTANCE;
            case 1:
                l1_2 otherState = (l1_2) targetObject;
                state.setValue(Boolean.FALSE);
                otherState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                ((TagNoteViewModel) targetObject).selectAll(!selector.SelectorStates.isAllSelected((SelectorState) state.getValue()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
