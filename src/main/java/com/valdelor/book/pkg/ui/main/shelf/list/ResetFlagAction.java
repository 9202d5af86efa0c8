/*
 * Clears a Compose MutableState when invoked. Kinds 0 through 5 all set it to false and any other
 * kind sets it to null, so one class can close a boolean flag or drop a nullable value.
 */
package com.valdelor.book.pkg.ui.main.shelf.list;

import androidx.compose.runtime.MutableState;

public final class ResetFlagAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public ResetFlagAction(MutableState flagState, int i) {
        kind = i;
        this.flagState = flagState;
    }

    public final MutableState flagState;

    @Override
    public final Object invoke() {
       switch (kind){
           case 0:flagState.setValue(false);
               return kotlin.Unit.INSTANCE;
           case 1: flagState.setValue(false);
               return kotlin.Unit.INSTANCE;
           case 2: flagState.setValue(false);
               return kotlin.Unit.INSTANCE;
           case 3: flagState.setValue(false);
               return kotlin.Unit.INSTANCE;
           case 4: flagState.setValue(false);
               return kotlin.Unit.INSTANCE;
           case 5: flagState.setValue(false);
               return kotlin.Unit.INSTANCE;
           // This sets null rather than false, so the state used with this kind must accept null.
           default: flagState.setValue(null);
               return kotlin.Unit.INSTANCE;
       }
    }
}
