package com.valdelor.book.pkg.ui.book.record;

import com.valdelor.panda.shared.domain.reading.ReadRecord;

public final class RecordClickAction implements jk.a_2 {
    public final int kind;
    public final jk.k_2 callback;
    public final ReadRecord record;

    public RecordClickAction(jk.k_2 callback, ReadRecord record, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.record = record;
    }

    @Override
    public final Object invoke() {
        // Every kind does the same thing, passing record to callback, so the value of kind never
        // changes the outcome.
        switch (kind) {
            case 0: {
                callback.invoke(record);
                return wj.y_2.a;
            }
            case 1: {
                callback.invoke(record);
                return wj.y_2.a;
            }
            case 2: {
                callback.invoke(record);
                return wj.y_2.a;
            }
            default: {
                callback.invoke(record);
                return wj.y_2.a;
            }
        }
    }
}
