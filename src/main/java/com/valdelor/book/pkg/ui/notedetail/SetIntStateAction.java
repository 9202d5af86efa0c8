/*
 * Writes a fixed integer into a shared MutableState when invoked.
 */
package com.valdelor.book.pkg.ui.notedetail;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetIntStateAction implements Function0 {
    public final int kind;
    public final int page;
    public final MutableState pageState;

    public SetIntStateAction(int page, MutableState pageState, int kind) {
        this.kind = kind;
        this.page = page;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke() {
        // Both branches write the same value, so kind does not change the result. page is fixed at
        // construction, and each call sets the state to it again.
        switch (kind) {
            case 0:
                pageState.setValue(page);
                return Unit.INSTANCE;
            default:
                pageState.setValue(page);
                return Unit.INSTANCE;
        }
    }
}
