/*
 * Runs one of three captured callbacks, chosen by branch, as a no-argument function that returns
 * Unit. Branch 0 calls target with no arguments and then hides the keyboard controller held in
 * argument. Branch 1 passes argument to target as a ProgressType. Any other branch passes the view
 * model's getCurrentValue() result to target. The casts of argument and target must match the
 * branch, or invoke throws ClassCastException.
 */
package com.valdelor.book.app.ui.book.info;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.valdelor.panda.shared.domain.types.ProgressType;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BookInfoCallbackAction implements Function0 {
    public final int branch;

    public final Object argument;
    public final Function target;

    public BookInfoCallbackAction(int i, Object arg, Function tgt) {
        this.branch = i;
        this.argument = arg;
        this.target = tgt;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0: {
                SoftwareKeyboardController coordinates = (SoftwareKeyboardController) argument;
                ((Function0) target).invoke();
                // Hiding runs only after target has returned, and a null controller skips it
                // without error.
                if (coordinates != null) {
                    ((SoftwareKeyboardController) coordinates).hide();
                }
                return Unit.INSTANCE;

            }
            case 1: {
                ((Function1) target).invoke((ProgressType) argument);
                return Unit.INSTANCE;
            }
            default: {
                ((Function1) target).invoke(((BookInfoViewModel) argument).getCurrentValue());
                return Unit.INSTANCE;
            }

        }
    }
}
