package com.valdelor.book.pkg.ui.account;

import androidx.compose.foundation.gestures.w1_2;
import androidx.compose.foundation.text.selection.g2_2;
import androidx.compose.foundation.text.selection.s0_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.d0;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The type of target depends on kind: kotlin.jvm.functions.Function0 for kinds 0 and 1, g2_2 for any other kind. A
 * mismatched pairing throws ClassCastException at the cast.
 */
public final class AccountPointerHandler implements PointerInputEventHandler {
   public final int kind;
   public final Object target;

   public AccountPointerHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(d0 pointerScope, kotlin.coroutines.Continuation continuation) {
      Object result;
      switch (this.kind) {
         case 0:
            // Kinds 0 and 1 differ only in the first argument to u_2, which is 5 or 6.
            result = w1_2.g(pointerScope, null, null, new androidx.compose.material3.u_2(5, (kotlin.jvm.functions.Function0) this.target), continuation, 7);
            // The suspension marker is returned untouched so the caller can suspend. Any other
            // result is replaced with kotlin.Unit.INSTANCE.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = kotlin.Unit.INSTANCE;
            }
            break;
         case 1:
            result = w1_2.g(pointerScope, null, null, new androidx.compose.material3.u_2(6, (kotlin.jvm.functions.Function0) this.target), continuation, 7);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = kotlin.Unit.INSTANCE;
            }
            break;
         default:
            g2_2 selection = (g2_2) this.target;
            result = s0_2.i(pointerScope, selection.B, selection.A, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = kotlin.Unit.INSTANCE;
            }
      }

      return result;
   }
}
