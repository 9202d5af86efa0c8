/*
 * Writes a fixed Boolean into a MutableState when invoked. Kinds 0 and 5 set it to true, and every
 * other kind, including values outside 0 to 5, sets it to false. Each call overwrites the state,
 * so repeated calls leave the same value.
 */
package com.valdelor.book.pkg.ui.book;

public final class SetFlagAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState flagState;

    public SetFlagAction(androidx.compose.runtime.MutableState flagState, int kind) {
        this.kind = kind;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                flagState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                flagState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                flagState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 3:
                flagState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 4:
                flagState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 5:
                flagState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            // Kinds outside 0 to 5 land here and clear the flag.
            default:
                flagState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
