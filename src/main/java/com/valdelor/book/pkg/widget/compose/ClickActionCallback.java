/*
 * Zero-argument callback that hands a stored BookWidgetClickAction to a one-argument callback. It
 * returns Unit.INSTANCE.
 */
package com.valdelor.book.pkg.widget.compose;

import com.valdelor.panda.shared.domain.widget.BookWidgetClickAction;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ClickActionCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 callback;
    /**
     * The same action object is passed on every invoke(). It is not copied or changed here.
     */
    public final BookWidgetClickAction action;

    public ClickActionCallback(Function1 callback, BookWidgetClickAction action, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The returned Unit.INSTANCE is the same on every path.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.action);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.action);
                return Unit.INSTANCE;
        }
    }
}
