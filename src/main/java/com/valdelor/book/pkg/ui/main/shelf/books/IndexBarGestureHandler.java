/*
 * Pointer-input handler that passes the pointer scope, together with a tab list, a total height
 * and three callbacks, to one of two gesture helpers chosen by constructor. Mode 0 wraps all five
 * values in a BookShelfIndexBar coroutine lambda and calls w1_2.g. Mode 1 builds a g_2 from onEnd,
 * the tabs, the height and onIndexChanged, plus a BookShelfComposable from the tabs, height and
 * onIndexChanged, and passes them with onStart to a0_2.j. Both keep the suspend contract:
 * COROUTINE_SUSPENDED is returned as is, and a completed call yields Unit.
 */
package com.valdelor.book.pkg.ui.main.shelf.books;

import androidx.compose.foundation.gestures.w1_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.d0;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexBarGestureHandler implements PointerInputEventHandler {
    public final int kind;
    public final Function0 onStart;
    public final List tabs;
    public final float totalHeight;
    public final Function1 onIndexChanged;
    public final Function0 onEnd;

    /**
     * Builds mode 0, taking the callbacks in the order start, tabs, height, index callback and
     * end.
     */
    public IndexBarGestureHandler(Function0 function0, List list, float f2, Function1 function1, Function0 function02) {
        this.kind = 0;
        this.onStart = function0;
        this.tabs = list;
        this.totalHeight = f2;
        this.onIndexChanged = function1;
        this.onEnd = function02;
    }

    /**
     * Builds mode 1, which takes both Function0 callbacks before the list, so Java tells the two
     * overloads apart by parameter types.
     */
    public IndexBarGestureHandler(Function0 function0, Function0 function02, List list, float f2, Function1 function1) {
        this.kind = 1;
        this.onStart = function0;
        this.onEnd = function02;
        this.tabs = list;
        this.totalHeight = f2;
        this.onIndexChanged = function1;
    }

    @Override
    public final Object invoke(d0 pointerScope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object result = w1_2.g(pointerScope, null, new BookShelfListPageKt$BookShelfIndexBar$2$1$1(this.onStart, this.tabs, this.totalHeight, this.onIndexChanged, this.onEnd, null), null, continuation, 11);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                // onStart is not given to this helper; it is passed separately, in two argument
                // positions of a0_2.j.
                androidx.compose.foundation.gestures.snapping.g_2 dragEndHandler = new androidx.compose.foundation.gestures.snapping.g_2(this.onEnd, this.tabs, this.totalHeight, this.onIndexChanged);
                BookShelfComposable bookShelfComposable = new BookShelfComposable(this.tabs, this.totalHeight, this.onIndexChanged, 0);
                Function0 function0 = this.onStart;
                Object dragResult = androidx.compose.foundation.gestures.a0_2.j(pointerScope, dragEndHandler, function0, function0, bookShelfComposable, continuation);
                return dragResult == CoroutineSingletons.COROUTINE_SUSPENDED ? dragResult : Unit.INSTANCE;
        }
    }
}
