/*
 * Zero-argument callback whose behavior depends on kind. Kind 1 swaps two boolean states. Kind 0
 * and every other value set select-all on a view model, using the negation of the current selector
 * state. The first constructor always produces kind 1 with two states. The second stores a view
 * model and a selector state under a kind chosen by the caller.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.domain.selector.SelectorState;
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel;
import com.valdelor.panda.shared.viewmodel.note.NoteFavoriteViewModel;
import com.valdelor.panda.shared.viewmodel.note.TagNoteViewModel;

public final class SelectorToggleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState expandedState;
    public final Object target;

    public SelectorToggleAction(MutableState expandedState, MutableState target) {
        this.kind = 1;
        this.expandedState = expandedState;
        this.target = target;
    }

    public SelectorToggleAction(BaseNoteSelectorViewModel viewModel, MutableState selectorState, int kind) {
        this.kind = kind;
        this.target = viewModel;
        this.expandedState = selectorState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableState state = this.expandedState;
        Object targetObject = this.target;
        switch (i) {
            case 0:
                ((NoteFavoriteViewModel) targetObject).setAllSelected(!selection.IsAllSelectedKt.isAllSelected((SelectorState) state.getValue()));
                return kotlin.Unit.INSTANCE;
            case 1:
                // This branch needs target to be a MutableState, which only the first constructor
                // provides. It sets expandedState to false first, then sets the other state to
                // true.
                MutableState otherState = (MutableState) targetObject;
                state.setValue(Boolean.FALSE);
                otherState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                ((TagNoteViewModel) targetObject).setAllSelected(!selection.IsAllSelectedKt.isAllSelected((SelectorState) state.getValue()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
