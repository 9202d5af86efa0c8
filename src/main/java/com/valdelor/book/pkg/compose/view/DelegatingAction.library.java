package com.valdelor.book.pkg.compose.view;

import kotlin.collections.e0_2;

/**
 * Cases 11 and 16 of DelegatingAction, moved here unchanged: no file of the tree constructs
 * DelegatingAction with 11 or 16, and their bodies copy library internals (an mm.o_2/mm.a_2 element
 * unwrapped through h(), and kotlin.collections' e0_2.y0 over an Iterable) instead of running an
 * app action. Dead library code, left out of the build (left-out.txt).
 */
final class DelegatingActionLibrary {
    public final Object invoke(int i, kotlin.jvm.functions.Function0 function0) {
        switch (i) {
            case 11:
                // Returns the action's result rather than Unit.INSTANCE. An mm.a_2 result is replaced by
                // the value of its h().
                mm.o_2 element = (mm.o_2) function0.invoke();
                return element instanceof mm.a_2 ? ((mm.a_2) element).h() : element;
            case 16:
                // The action must return an Iterable, or the cast throws. The result of e0_2.y0 is
                // returned.
                return e0_2.y0((Iterable) function0.invoke());
            default:
                return null;
        }
    }
}
