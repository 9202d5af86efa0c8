package com.valdelor.book.pkg.ui.export;

import app.action.ValueHandler;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Defers a ValueHandler.handle call with a fixed value.
 */
public final class DelayedAction implements Function0 {
    public final int variant;
    public final ValueHandler handler;
    public final long value;

    public DelayedAction(ValueHandler handler, long value, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so variant has no effect on the outcome.
        switch (variant) {
            case 0:
                ValueHandler.handle(handler, value);
                return Unit.INSTANCE;
            default:
                ValueHandler.handle(handler, value);
                return Unit.INSTANCE;
        }
    }
}
