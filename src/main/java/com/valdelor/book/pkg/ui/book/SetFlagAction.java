package com.valdelor.book.pkg.ui.book;

/**
 * Kinds 0 and 5 set flagState to true. Every other kind, unknown values included, sets it to
 * false.
 */
public final class SetFlagAction implements jk.a_2 {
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
                return wj.y_2.a;
            case 1:
                flagState.setValue(Boolean.FALSE);
                return wj.y_2.a;
            case 2:
                flagState.setValue(Boolean.FALSE);
                return wj.y_2.a;
            case 3:
                flagState.setValue(Boolean.FALSE);
                return wj.y_2.a;
            case 4:
                flagState.setValue(Boolean.FALSE);
                return wj.y_2.a;
            case 5:
                flagState.setValue(Boolean.TRUE);
                return wj.y_2.a;
            default:
                flagState.setValue(Boolean.FALSE);
                return wj.y_2.a;
        }
    }
}
