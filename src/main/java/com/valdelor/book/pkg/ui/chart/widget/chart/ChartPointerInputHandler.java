/*
 * Sets up chart tap handling for a pointer-input scope. Each time the handler runs, it builds a
 * fresh ChartTapHandler from all six captured fields and passes it to w1_2.g, along with an object
 * built from the same items list. The shared SnapshotStateList, selected-item state, coroutine
 * scope, callback and animatable are therefore reached by both the handler and the tap logic.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart;

import androidx.compose.foundation.gestures.w1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.d0;

import charts.ChartConfig;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

/**
 * PointerInputEventHandler for chart tap gestures.
 */
public final class ChartPointerInputHandler implements PointerInputEventHandler {
    public final SnapshotStateList items;
    public final ChartConfig config;
    public final MutableState selectedItem;
    public final CoroutineScope scope;
    public final Function1 onItemTap;
    public final androidx.compose.animation.core.b_2 animatable;

    public ChartPointerInputHandler(
            SnapshotStateList items,
            ChartConfig config,
            MutableState selectedItem,
            CoroutineScope scope,
            Function1 onItemTap,
            androidx.compose.animation.core.b_2 animatable) {
        this.items = items;
        this.config = config;
        this.selectedItem = selectedItem;
        this.scope = scope;
        this.onItemTap = onItemTap;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(d0 $this$pointerInput, Continuation $completion) {
        // Reads the list field once, so both new objects below receive the same list instance.
        SnapshotStateList items = this.items;
        Object result = w1_2.g(
                $this$pointerInput,
                new androidx.navigation.compose.p_2(items, 17),
                null,
                new ChartTapHandler(items, config, selectedItem, this.scope, onItemTap, animatable),
                $completion,
                5
        );
        // If the call suspended, the COROUTINE_SUSPENDED marker must be returned as is so the
        // coroutine machinery resumes it later; any other result completes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
