package com.valdelor.book.pkg.ui.quicktimer;

import app.func.k_2;

import wj.y_2;

// Passes the bound slot index to the callback; every kind does the same.
public final class QuickTimerSlotInvoker implements jk.a_2 {
    public final int kind;
    public final k_2 callback;
    public final int slot;

    /**
     * Argument order is slot, kind, callback, not the field order; swapping slot and kind compiles
     * but binds the wrong index.
     */
    public QuickTimerSlotInvoker(int slot, int kind, k_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        // No branch differs from another, so any kind value gives the same call, including values
        // outside 0 to 3, which fall to default.
        switch (kind) {
            case 0: {
                k_2 function1 = callback;
                // The slot is boxed on each call because the callback takes an Object argument.
                Integer valueOf = slot;
                function1.invoke(valueOf);
                return y_2.a;
            }
            case 1: {
                k_2 function12 = callback;
                Integer valueOf2 = slot;
                function12.invoke(valueOf2);
                return y_2.a;
            }
            case 2: {
                k_2 function13 = callback;
                Integer valueOf3 = slot;
                function13.invoke(valueOf3);
                return y_2.a;
            }
            case 3: {
                k_2 function14 = callback;
                Integer valueOf4 = slot;
                function14.invoke(valueOf4);
                return y_2.a;
            }
            default: {
                k_2 function15 = callback;
                Integer valueOf5 = slot;
                function15.invoke(valueOf5);
                return y_2.a;
            }
        }
    }
}
