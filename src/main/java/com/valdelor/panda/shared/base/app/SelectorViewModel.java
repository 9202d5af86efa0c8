/*
 * Tracks a multi-select mode for subclasses through two flows: one for the SelectorState and one
 * for the selected count. Subclasses report counts through getSelectedCount and getTotalCount and
 * react through onAllSelectedChanged and onSelectionExited. toggleSelecting enters or leaves the
 * mode, setAllSelected lets the subclass change its selection and then recomputes the state, and
 * exitSelecting resets the state to NONE and the count to 0. The state starts as null, which
 * isSelecting reads as not selecting.
 */
package com.valdelor.panda.shared.base.app;

import com.valdelor.panda.shared.base.BaseViewModel;
import com.valdelor.panda.shared.domain.selector.SelectorState;

import com.valdelor.panda.shared.domain.selector.SelectorStateExtKt;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class SelectorViewModel extends BaseViewModel {

    /**
     * Null means no mode has been entered yet; isSelecting checks for null before asking
     * isSelectable.
     */
    public final MutableStateFlow<SelectorState> selectorState = StateFlowKt.MutableStateFlow(null);

    /**
     * The same flow object as selectorState, not a copy, so setting either one updates both.
     */
    public final MutableStateFlow<SelectorState> selectorStateFlow = selectorState;

    /**
     * A raw flow that holds an Integer count; selectedCountFlow below is the same object.
     */
    public final MutableStateFlow selectedCount = StateFlowKt.MutableStateFlow(0);

    public final MutableStateFlow selectedCountFlow = selectedCount;

    /**
     * Does nothing when the mode is not selectable. Otherwise the hook runs before the reset, so a
     * subclass still sees the old state while it clears its own selection.
     */
    public final void exitSelecting() {
        if (!SelectorStateExtKt.isSelectable((SelectorState) selectorState.getValue())) {
            return;
        }
        onSelectionExited();
        selectorState.setValue(SelectorState.NONE);
        selectedCount.setValue(0);
    }

    public final boolean isSelecting() {
        SelectorState value = (SelectorState) selectorState.getValue();
        return value != null && SelectorStateExtKt.isSelectable(value);
    }

    /**
     * Hook called by setAllSelected with the requested value before the counts are read again; a
     * subclass changes its own selection here.
     */
    public void onAllSelectedChanged(boolean allSelected) {
    }

    public void onSelectionExited() {
    }

    /**
     * Calls the hook first so that updateSelectionState reads the counts after the change, e.g.
     * all 4 of 4 selected gives ALL_SELECTED.
     */
    public final void setAllSelected(boolean allSelected) {
        onAllSelectedChanged(allSelected);
        updateSelectionState();
    }

    /**
     * Acts as a switch: it leaves the mode if it is on, and otherwise enters it with the count
     * refreshed from the subclass.
     */
    public final void toggleSelecting() {
        SelectorState state;
        MutableStateFlow stateFlow = this.selectorState;

        if (SelectorStateExtKt.isSelectable((SelectorState) stateFlow.getValue())) {
            exitSelecting();
            return;
        }
        int selectedCount = getSelectedCount();

        this.selectedCount.setValue(selectedCount);
        int totalCount = getTotalCount();
        // The totalCount > 0 check keeps an empty list from counting as all selected. Example: 0
        // of 0 gives SELECTING, and 3 of 3 gives ALL_SELECTED. Entering the mode never yields
        // ALL_UNSELECTED.
        if (totalCount > 0 && selectedCount == totalCount) {
            state = SelectorState.ALL_SELECTED;
        } else {
            state = SelectorState.SELECTING;
        }
        stateFlow.setValue(state);
    }

    /**
     * The count is published whether or not the mode is on, but the state changes only while it is
     * selectable.
     */
    public void updateSelectionState() {
        SelectorState state;
        int selectedCount = getSelectedCount();

        this.selectedCount.setValue(selectedCount);
        MutableStateFlow stateFlow = this.selectorState;

        if (SelectorStateExtKt.isSelectable((SelectorState) stateFlow.getValue())) {
            int totalCount = getTotalCount();
            // With a total of 5: 5 selected gives ALL_SELECTED, 0 gives ALL_UNSELECTED and 2 gives
            // SELECTING.
            if (totalCount > 0 && selectedCount == totalCount) {
                state = SelectorState.ALL_SELECTED;
            } else if (selectedCount == 0) {
                state = SelectorState.ALL_UNSELECTED;
            } else {
                state = SelectorState.SELECTING;
            }
            stateFlow.setValue(state);
        }
    }

    /**
     * The default of 0 leaves the state at SELECTING or ALL_UNSELECTED until a subclass overrides
     * this.
     */
    public int getSelectedCount() {
        return 0;
    }

    public int getTotalCount() {
        return 0;
    }
}
