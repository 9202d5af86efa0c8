package com.valdelor.book.pkg.compose.view;

import kotlin.collections.e0_2;

import kotlin.Unit;

/**
 * Zero-argument wrapper. Most modes invoke the action and return Unit.INSTANCE.
 */
public final class DelegatingAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 action;

    public DelegatingAction(int i, kotlin.jvm.functions.Function0 function0) {
        this.mode = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        kotlin.jvm.functions.Function0 function0 = this.action;
        switch (i) {
            case 0:
                // Only modes 0 and 12 accept a null action. Every other mode calls it directly and
                // throws NullPointerException on null.
                kotlin.jvm.functions.Function0 function02 = function0;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                function0.invoke();
                // ContentChecks.INSTANCE is read only after the action has run, and the getClass()
                // result is discarded.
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
            case 11:
                // Returns the action's result rather than Unit.INSTANCE. An mm.a_2 result is replaced by
                // the value of its h().
                mm.o_2 element = (mm.o_2) function0.invoke();
                return element instanceof mm.a_2 ? ((mm.a_2) element).h() : element;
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
            case 16:
                // The action must return an Iterable, or the cast throws. The result of e0_2.y0 is
                // returned.
                return e0_2.y0((Iterable) function0.invoke());
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
