/*
 * Pointer-input handler that passes the pointer scope and a BookShelfHeaderList coroutine lambda
 * holding two states to n0_2.g.
 */
package com.valdelor.book.pkg.ui.main.shelf.books;

import androidx.compose.foundation.gestures.n0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.d0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TapGestureHandler implements PointerInputEventHandler {
    public final MutableState isDragging;
    public final MutableState indexBarWidth;

    public TapGestureHandler(MutableState isDragging, MutableState indexBarWidth) {
        this.isDragging = isDragging;
        this.indexBarWidth = indexBarWidth;
    }

    @Override
    public final Object invoke(d0 pointerScope, Continuation continuation) {
        // Keeps the suspend contract: a suspended call returns COROUTINE_SUSPENDED to the caller,
        // and a completed one returns Unit.
        Object result = n0_2.g(pointerScope, new BookShelfListPageKt$BookShelfHeaderList$3$5$1$1(this.isDragging, this.indexBarWidth, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
