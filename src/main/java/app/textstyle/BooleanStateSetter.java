/*
 * Zero-argument callback that writes a fixed Boolean into a shared MutableState, so one class can
 * act as both the "off" and the "on" handler for the same flag.
 */
package app.textstyle;

import androidx.compose.runtime.MutableState;

public final class BooleanStateSetter implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final MutableState state;

    public BooleanStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 stores false, and every other kind, not only 1, stores true.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
