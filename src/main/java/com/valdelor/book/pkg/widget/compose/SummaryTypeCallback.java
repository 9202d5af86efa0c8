/*
 * Zero-argument callback that passes a stored BookWidgetSummaryType to a one-argument callback. It
 * returns Unit.INSTANCE.
 */
package com.valdelor.book.pkg.widget.compose;

import com.valdelor.panda.shared.domain.widget.BookWidgetSummaryType;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SummaryTypeCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 callback;
    /**
     * The summary type handed to callback on each invoke().
     */
    public final BookWidgetSummaryType type;

    public SummaryTypeCallback(Function1 callback, BookWidgetSummaryType type, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Whatever the kind, the result is Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.type);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.type);
                return Unit.INSTANCE;
        }
    }
}
