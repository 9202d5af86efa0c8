/*
 * Wraps a no-argument action, runs it when invoked, and returns Unit. Both branch values lead to
 * the same call, so branch does not change what happens.
 */
package com.valdelor.book.app.ui.book.info;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookInfoInvokeAction implements Function0 {
    public final int branch;
    public final Function0 action;

    public BookInfoInvokeAction(int branch, Function0 action) {
        this.branch = branch;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
