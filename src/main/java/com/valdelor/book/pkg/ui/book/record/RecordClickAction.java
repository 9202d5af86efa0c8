/*
 * Binds a ReadRecord to a one-argument callback as a no-argument action: invoke passes record to
 * callback and returns Unit.
 */
package com.valdelor.book.pkg.ui.book.record;

import com.valdelor.panda.shared.domain.reading.ReadRecord;

public final class RecordClickAction implements kotlin.jvm.functions.Function0 {
    /**
     * Branches 0, 1, 2 and the default all call callback with record, so kind never changes the
     * outcome.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Passed as it was stored, so a null record reaches the callback unchanged.
     */
    public final ReadRecord record;

    public RecordClickAction(kotlin.jvm.functions.Function1 callback, ReadRecord record, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.record = record;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                callback.invoke(record);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                callback.invoke(record);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                callback.invoke(record);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                callback.invoke(record);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
