/*
 * Pointer input handler that, while the gesture config is enabled, hands the pointer scope and a
 * new ReviewItemComposable built from its animatable, stateHolder, pointerItems, scope and config
 * to a0_2.i.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.d0;

import app.shapes.GestureConfig;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class ChartGestureHandler implements PointerInputEventHandler {
    public final SnapshotStateList pointerItems;
    public final androidx.compose.animation.core.b_2 animatable;
    public final GestureConfig state;
    public final CoroutineScope scope;
    public final MutableState stateHolder;

    public ChartGestureHandler(androidx.compose.animation.core.b_2 animatable, MutableState stateHolder, SnapshotStateList pointerItems, CoroutineScope scope, GestureConfig state) {
        this.state = state;
        this.pointerItems = pointerItems;
        this.stateHolder = stateHolder;
        this.scope = scope;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(d0 actualPointerInputScope, kotlin.coroutines.Continuation continuation) {
        // With a disabled config it returns Unit at once: no ReviewItemComposable is made and
        // a0_2.i is never called for that scope.
        if (!state.enabled) return kotlin.Unit.INSTANCE;
        Object coroutineScope = androidx.compose.foundation.gestures.a0_2.i(actualPointerInputScope, new ReviewItemComposable(animatable, stateHolder, pointerItems, scope, state), continuation);
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If a0_2.i suspended, the suspension marker is passed up so the caller resumes later; any
        // other result ends the handler with Unit.
        if (coroutineScope == coroutineSingletons) {
            return coroutineScope;
        }
        return kotlin.Unit.INSTANCE;
    }
}
