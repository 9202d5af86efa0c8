/*
 * Pointer input handler that passes the pointer scope and a new StripeBook interaction block to
 * n0_2.g. The block holds the captured coroutine scope, anchor and offset. The result follows the
 * coroutine convention: the suspended marker is returned unchanged, and any other outcome
 * completes as Unit.
 */
package com.valdelor.book.pkg.ui.demo;

import androidx.compose.foundation.gestures.n0_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.d0;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class InteractionPointerHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final androidx.compose.animation.core.b_2 anchor;
    public final androidx.compose.animation.core.b_2 offset;

    public InteractionPointerHandler(CoroutineScope scope, androidx.compose.animation.core.b_2 anchor, androidx.compose.animation.core.b_2 offset) {
        this.scope = scope;
        this.anchor = anchor;
        this.offset = offset;
    }

    @Override
    public final Object invoke(d0 pointerScope, Continuation continuation) {
        androidx.compose.animation.core.b_2 offset = this.offset;
        CoroutineScope scope = this.scope;
        androidx.compose.animation.core.b_2 anchor = this.anchor;
        // A fresh block is created for each run, so only the three captured objects carry over
        // between runs.
        Object result = n0_2.g(pointerScope, new StripeBookKt$StripeBook$interactionModifier$1$1$1(scope, anchor, offset, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
