package com.valdelor.book.pkg.compose.view;

import kotlin.collections.e0_2;

import wj.y_2;

/**
 * Zero-argument wrapper. Most modes invoke the action and return y_2.a.
 */
public final class DelegatingAction implements jk.a_2 {
    public final int mode;
    public final jk.a_2 action;

    public DelegatingAction(int i, jk.a_2 function0) {
        this.mode = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        jk.a_2 function0 = this.action;
        switch (i) {
            case 0:
                // Only modes 0 and 12 accept a null action. Every other mode calls it directly and
                // throws NullPointerException on null.
                jk.a_2 function02 = function0;
                if (function02 != null) {
                    function02.invoke();
                }
                return y_2.a;
            case 1:
                function0.invoke();
                return y_2.a;
            case 2:
                function0.invoke();
                // ContentChecks.INSTANCE is read only after the action has run, and the getClass()
                // result is discarded.
                com.valdelor.panda.shared.helper.ContentChecks.INSTANCE.getClass();
                return y_2.a;
            case 3:
                function0.invoke();
                return y_2.a;
            case 4:
                function0.invoke();
                return y_2.a;
            case 5:
                function0.invoke();
                return y_2.a;
            case 6:
                function0.invoke();
                return y_2.a;
            case 7:
                function0.invoke();
                return y_2.a;
            case 8:
                function0.invoke();
                return y_2.a;
            case 9:
                function0.invoke();
                return y_2.a;
            case 10:
                function0.invoke();
                return y_2.a;
            case 11:
                // Returns the action's result rather than y_2.a. An mm.a_2 result is replaced by
                // the value of its h().
                mm.o_2 element = (mm.o_2) function0.invoke();
                return element instanceof mm.a_2 ? ((mm.a_2) element).h() : element;
            case 12:
                jk.a_2 function03 = function0;
                if (function03 != null) {
                    function03.invoke();
                }
                return y_2.a;
            case 13:
                function0.invoke();
                return y_2.a;
            case 14:
                function0.invoke();
                return y_2.a;
            case 15:
                function0.invoke();
                return y_2.a;
            case 16:
                // The action must return an Iterable, or the cast throws. The result of e0_2.y0 is
                // returned.
                return e0_2.y0((Iterable) function0.invoke());
            default:
                function0.invoke();
                return y_2.a;
        }
    }
}
