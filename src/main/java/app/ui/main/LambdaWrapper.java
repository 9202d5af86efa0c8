/*
 * A Function0 adapter that runs a stored action and returns Unit.
 */
package app.ui.main;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LambdaWrapper implements Function0 {
    public final int kind;
    public final Function0 action;

    public LambdaWrapper(int callback, Function0 lambda) {
        this.kind = callback;
        this.action = lambda;
    }

    @Override
    public final Object invoke() {
        // Any kind value, 0 or otherwise, runs the action once and returns Unit.INSTANCE, and the
        // action's own result is dropped.
        switch (this.kind) {
            case 0: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
