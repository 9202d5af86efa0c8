/*
 * Wraps a zero-argument callback so that invoking it runs the stored action once and returns
 * Unit.INSTANCE. Only three modes behave differently. Modes 0 and 12 allow a null action, and mode
 * 2 touches a shared singleton after the action. Every other mode, including 11, negative values
 * and anything above 15, calls the action directly.
 */
package com.valdelor.book.pkg.compose.view;

import kotlin.Unit;

/**
 * Zero-argument wrapper. Every mode invokes the action and returns Unit.INSTANCE.
 */
public final class DelegatingAction implements kotlin.jvm.functions.Function0<Unit> {
    public final int mode;
    public final kotlin.jvm.functions.Function0 action;

    public DelegatingAction(int mode, kotlin.jvm.functions.Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        int i = this.mode;
        kotlin.jvm.functions.Function0 function0 = this.action;
        switch (i) {
            case 0:
                kotlin.jvm.functions.Function0 function02 = function0;
                // A null action makes this branch a no-op that still returns Unit. Branches other
                // than 0 and 12 would throw NullPointerException on a null action.
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                function0.invoke();
                // Reading the static INSTANCE field makes the JVM initialize ContentChecks if that
                // has not happened yet. This happens only after the action returns normally, so an
                // exception from the action skips it.
                com.valdelor.panda.shared.helper.ContentChecks.INSTANCE.getClass();
                return Unit.INSTANCE;
            case 3:
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                function0.invoke();
                return Unit.INSTANCE;
            case 5:
                function0.invoke();
                return Unit.INSTANCE;
            case 6:
                function0.invoke();
                return Unit.INSTANCE;
            case 7:
                function0.invoke();
                return Unit.INSTANCE;
            case 8:
                function0.invoke();
                return Unit.INSTANCE;
            case 9:
                function0.invoke();
                return Unit.INSTANCE;
            case 10:
                function0.invoke();
                return Unit.INSTANCE;
            case 12:
                kotlin.jvm.functions.Function0 function03 = function0;
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            case 13:
                function0.invoke();
                return Unit.INSTANCE;
            case 14:
                function0.invoke();
                return Unit.INSTANCE;
            case 15:
                function0.invoke();
                return Unit.INSTANCE;
            // Mode 11, negative modes and anything above 15 land here.
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
