/*
 * Pointer input handler for a chart. Each invoke hands the pointer scope to w1_2.g along with a
 * ChoiceHandlerLambda of kind 18, built from the point list and three mutable states. It returns
 * Unit once that call completes, or the suspension marker while it is still pending.
 */
package ir.jalneren.compose_charts;

import androidx.compose.foundation.gestures.w1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.d0;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class b_2 implements PointerInputEventHandler {
    public final List a;
    public final MutableState b;
    public final MutableState c;
    public final MutableState d;

    public b_2(List points, MutableState pressedState,
                               MutableState draggedState, MutableState selectedIndex) {
        this.a = points;
        this.b = pressedState;
        this.c = draggedState;
        this.d = selectedIndex;
    }

    @Override
    public final Object invoke(d0 scope, kotlin.coroutines.Continuation continuation) {
        // The two nulls and the trailing 7 go unchanged to w1_2.g. The lambda gets the same
        // MutableState objects this handler holds, so any writes it makes reach whoever else reads
        // those states.
        Object result = w1_2.g(scope, null, null, new androidx.compose.animation.core.ChoiceHandlerLambda(a,
                b, c, d, 18), continuation, 7);
        // The COROUTINE_SUSPENDED marker must be returned unchanged so the caller suspends; any
        // completed result is replaced by Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
