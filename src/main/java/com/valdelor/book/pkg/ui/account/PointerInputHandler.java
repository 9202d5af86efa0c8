/*
 * Pointer input handler that forwards the scope and continuation to w1_2.g, along with a mode 0
 * SwitchStateHandler that reports the negation of flag to callback when it receives an Offset.
 */
package com.valdelor.book.pkg.ui.account;

import androidx.compose.foundation.gestures.w1_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final Function1 callback;
    public final boolean flag;

    public PointerInputHandler(Function1 callback, boolean flag) {
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object result = w1_2.g(scope, null, null, new SwitchStateHandler(this.callback, this.flag), continuation, 7);
        // A suspended result has to go back to the caller unchanged so the coroutine can be
        // resumed later; any other result ends the handler with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
