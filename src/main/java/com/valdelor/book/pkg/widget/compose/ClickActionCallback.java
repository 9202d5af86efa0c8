package com.valdelor.book.pkg.widget.compose;

import com.valdelor.panda.shared.domain.widget.BookWidgetClickAction;

import app.func.k_2;

import wj.y_2;

/**
 * Both kinds forward the stored action to callback, and kind only chooses the branch taken.
 */
public final class ClickActionCallback implements jk.a_2 {
    public final int kind;
    public final k_2 callback;
    public final BookWidgetClickAction action;

    public ClickActionCallback(k_2 callback, BookWidgetClickAction action, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The returned y_2.a is the same on every path.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.action);
                return y_2.a;
            default:
                this.callback.invoke(this.action);
                return y_2.a;
        }
    }
}
