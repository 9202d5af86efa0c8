/*
 * Starts an input session only when the state's b() check holds, wiring the state's processor and
 * callbacks to the platform service. It returns a new b1_2 whether or not a session was started.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeOptions
import kotlin.jvm.internal.Ref

class w0_2(
    @JvmField val a: t1_2,
    @JvmField val b: androidx.compose.ui.text.input.n0_2,
    @JvmField val c: androidx.compose.ui.text.input.m0_2,
    @JvmField val d: ImeOptions
) : (androidx.compose.runtime.p0_2) -> Any {
    override fun invoke(scope: androidx.compose.runtime.p0_2): Any {
        val state = a
        if (state.b()) {
            // start an input session and keep it in the state
            val processor = state.d
            val onValueChange = state.v
            val onImeAction = state.w
            // The callback is built before the session exists, so it gets an empty ref that is
            // filled only after the platform service call returns.
            val sessionRef = Ref.ObjectRef<androidx.compose.ui.text.input.t0_2?>()
            val callback = k_2(processor, onValueChange, sessionRef)
            val service = b
            val platformService = service.a
            platformService.b(c, d, callback, onImeAction)
            val session = androidx.compose.ui.text.input.t0_2(service, platformService)
            service.b.set(session)
            sessionRef.element = session
            state.e = session
        }
        return b1_2()
    }
}
