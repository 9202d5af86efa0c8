/*
 * Zero-argument callback that writes a fixed value, chosen by kind, into the state it was given.
 * Kinds 0 to 5 write a BambooCodexScreen value, 6 to 8 a Boolean, and 9 null. Any other kind
 * writes null into the view model's mutableSnapshot.
 */
package com.valdelor.book.pkg.ui.main.panda.codex;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.viewmodel.main.panda.BambooCodexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int kind;
    public final Object state;

    /**
     * state must be a MutableState for kinds 0 through 9 and a BambooCodexViewModel otherwise. A
     * mismatch throws ClassCastException only when invoke runs, not here.
     */
    public ResetStateAction(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.state).setValue(BambooCodexScreen.FOREST);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.state).setValue(BambooCodexScreen.FOREST);
                return Unit.INSTANCE;
            case 2:
                ((MutableState) this.state).setValue(BambooCodexScreen.BAMBOOS);
                return Unit.INSTANCE;
            case 3:
                ((MutableState) this.state).setValue(BambooCodexScreen.FOREST);
                return Unit.INSTANCE;
            case 4:
                ((MutableState) this.state).setValue(BambooCodexScreen.ANIMALS);
                return Unit.INSTANCE;
            case 5:
                ((MutableState) this.state).setValue(BambooCodexScreen.BAMBOOS);
                return Unit.INSTANCE;
            // Kinds 6 to 8 store Booleans, so their state must accept Boolean values.
            case 6:
                ((MutableState) this.state).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                ((MutableState) this.state).setValue(null);
                return Unit.INSTANCE;
            // Reached by any kind outside 0 to 9, negatives included.
            default:
                ((BambooCodexViewModel) this.state).mutableSnapshot.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
