/*
 * Toggles between selecting every book and selecting none. Each invoke reads the current selector
 * state and tells the view model to select all unless everything is already selected. Both ids
 * behave the same.
 */
package com.valdelor.book.pkg.ui.book;

import com.valdelor.panda.shared.domain.selector.SelectorState;
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import selection.IsAllSelectedKt;

public final class SelectorToggleAction implements Function0 {
    public final int id;
    public final BaseBookSelectorViewModel viewModel;
    /**
     * Read when invoke runs, so the toggle follows the latest selection and not the state at
     * creation time.
     */
    public final androidx.compose.runtime.MutableState selectorState;

    public SelectorToggleAction(BaseBookSelectorViewModel baseBookSelectorViewModel, androidx.compose.runtime.MutableState selectorState, int i) {
        this.id = i;
        this.viewModel = baseBookSelectorViewModel;
        this.selectorState = selectorState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    // Example: with all books selected this passes false and clears the selection;
                    // with any book unselected it passes true and selects all.
                    boolean selectAll = !IsAllSelectedKt.isAllSelected((SelectorState) this.selectorState.getValue());
                    this.viewModel.setAllSelected(selectAll);
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean selectAll = !IsAllSelectedKt.isAllSelected((SelectorState) this.selectorState.getValue());
                    this.viewModel.setAllSelected(selectAll);
                    return Unit.INSTANCE;
                }
        }
    }
}
