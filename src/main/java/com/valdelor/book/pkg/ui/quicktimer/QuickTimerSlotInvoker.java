/*
 * Zero-argument adapter that binds one slot index so that a Function1 callback can be run where a
 * Function0 is expected. It always returns Unit.
 */
package com.valdelor.book.pkg.ui.quicktimer;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

// Passes the bound slot index to the callback; every kind does the same.
public final class QuickTimerSlotInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 callback;
    /**
     * Boxed to an Integer on each invoke and passed as the callback's only argument.
     */
    public final int slot;

    /**
     * Arguments come in the order slot, kind, callback, which is not the order the fields are
     * declared in.
     */
    public QuickTimerSlotInvoker(int slot, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function1 function1 = callback;
                Integer valueOf = slot;
                // Whatever the callback returns is discarded, and Unit is returned in its place.
                function1.invoke(valueOf);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function12 = callback;
                Integer valueOf2 = slot;
                function12.invoke(valueOf2);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 function13 = callback;
                Integer valueOf3 = slot;
                function13.invoke(valueOf3);
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 function14 = callback;
                Integer valueOf4 = slot;
                function14.invoke(valueOf4);
                return Unit.INSTANCE;
            }
            default: {
                Function1 function15 = callback;
                Integer valueOf5 = slot;
                function15.invoke(valueOf5);
                return Unit.INSTANCE;
            }
        }
    }
}
