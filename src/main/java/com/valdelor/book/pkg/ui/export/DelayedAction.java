/*
 * Deferred action that, when invoked, sets the status bar colour through the stored
 * SystemUiController to the stored colour value. The variant field selects a branch, and every
 * branch makes this same call before returning Unit.
 */
package com.valdelor.book.pkg.ui.export;

import com.google.accompanist.systemuicontroller.SystemUiController;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DelayedAction implements Function0 {
    public final int variant;
    public final SystemUiController handler;
    public final long value;

    public DelayedAction(SystemUiController handler, long value, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                StatusBarColors.setStatusBarColor(handler, value);
                return Unit.INSTANCE;
            default:
                StatusBarColors.setStatusBarColor(handler, value);
                return Unit.INSTANCE;
        }
    }
}
