/*
 * Handles the cancel-account button by reading countdownState. In the NONE state it asks the view
 * model to acknowledge the risk. In COUNT_DOWN_FINISH it hands the scope and a new
 * SettingsCancelAccountPageKt block, holding the view model and both callbacks, to
 * kotlinx.coroutines.h_2.l. In any other state it does nothing.
 */
package com.valdelor.book.pkg.ui.settings.pages;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.valdelor.panda.shared.viewmodel.user.CancelAccountViewModel;
import com.valdelor.panda.shared.viewmodel.user.CancelAccountViewModel$State;
import core.Unit;
import app.func.Function0;

public final class CancelAccountClickAction implements Function0 {
    public final CancelAccountViewModel viewModel;
    public final kotlinx.coroutines.b0_2 scope;
    /**
     * Read as a State holding a CancelAccountViewModel$State; its value is compared by identity
     * with the enum constants.
     */
    public final MutableState countdownState;
    public final Function0 onConfirmed;
    public final Function0 onDismissed;

    public CancelAccountClickAction(CancelAccountViewModel cancelAccountViewModel,
                                    kotlinx.coroutines.b0_2 coroutineScope,
                                    MutableState mutableState,
                                    Function0 function0,
                                    Function0 function02) {
        this.viewModel = cancelAccountViewModel;
        this.scope = coroutineScope;
        this.countdownState = mutableState;
        this.onConfirmed = function0;
        this.onDismissed = function02;
    }

    @Override
    public final Object invoke() {
        State state = this.countdownState;
        CancelAccountViewModel viewModel = this.viewModel;
        // first click acknowledges the risk, a click after the countdown cancels the account
        if (((CancelAccountViewModel$State) state.getValue()) == CancelAccountViewModel$State.NONE) {
            viewModel.acknowledgeRisk();
        } else if (((CancelAccountViewModel$State) state.getValue()) == CancelAccountViewModel$State.COUNT_DOWN_FINISH) {
            // onConfirmed and onDismissed are not called here; they are only handed to the block,
            // together with the view model.
            kotlinx.coroutines.h_2.l(this.scope, null, null, new SettingsCancelAccountPageKt$SettingsCancelAccountPage$1$1$1(viewModel, this.onConfirmed, this.onDismissed, null), 3);
        }
        return Unit.INSTANCE;
    }
}
