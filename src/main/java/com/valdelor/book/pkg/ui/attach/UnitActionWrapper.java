/*
 * Wraps a no-argument action and returns Unit after running it. Every id value, including the
 * default, does the same thing: it invokes the wrapped action once.
 */
package com.valdelor.book.pkg.ui.attach;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionWrapper implements Function0 {
    // selects which of the merged lambdas this instance runs
    public final int id;
    public final Function0 action;

    public UnitActionWrapper(int id, Function0 action) {

        this.id = id;

        this.action = action;
    }

    @Override
    public final Object invoke() {

        switch (this.id) {
            case 0: {
                // Any value the action returns is discarded, and Unit is returned in its place.
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
