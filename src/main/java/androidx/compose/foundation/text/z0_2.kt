/*
 * Reacts to focus values from a flow. A true value, while state.b() holds, opens a text input
 * session, registers it with the input service and stores it in state.e. Any other case passes the
 * state to f1_2.e.
 */
package androidx.compose.foundation.text

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class z0_2(
    @JvmField val a: t1_2,
    @JvmField val b: androidx.compose.ui.text.input.n0_2,
    @JvmField val c: androidx.compose.foundation.text.selection.g2_2,
    @JvmField val d: androidx.compose.ui.text.input.s_2,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val isFocused = value as Boolean
        val state = this@z0_2.a
        if (isFocused && state.b()) {
            val text = this@z0_2.c.w()
            val offsetMapping = this@z0_2.c.b
            // The callback is built before the session exists, so it receives this Ref instead.
            // The Ref stays null until platformService.b has returned.
            val ref = Ref.ObjectRef<Any?>()
            val callback = k_2(state.d, state.v, ref)
            val inputService = this@z0_2.b
            val platformService = inputService.a
            platformService.b(
                text,
                this@z0_2.d,
                callback,
                state.w,
            )
            val session = androidx.compose.ui.text.input.t0_2(inputService, platformService)
            inputService.b.set(session)
            ref.element = session
            state.e = session
            f1_2.f(state, text, offsetMapping)
        } else {
            f1_2.e(state)
        }
    }
}
