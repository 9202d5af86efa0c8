package com.valdelor.book.pkg.widget.compose;

import com.valdelor.panda.shared.domain.widget.BookWidgetSummaryType;

import app.func.k_2;

import wj.y_2;

/**
 * Both kinds pass the stored type to callback unchanged.
 */
public final class SummaryTypeCallback implements jk.a_2 {
    public final int kind;
    public final k_2 callback;
    public final BookWidgetSummaryType type;

    public SummaryTypeCallback(k_2 callback, BookWidgetSummaryType type, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Whatever the kind, the result is y_2.a.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.type);
                return y_2.a;
            default:
                this.callback.invoke(this.type);
                return y_2.a;
        }
    }
}
