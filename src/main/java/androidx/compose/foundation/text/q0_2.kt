/*
 * Focus-change callback: it records the new focus on state a, then either opens an input session
 * or calls f1_2.e. On focus gain with a layout available, it launches a coroutine in h to bring
 * the selection into view, and on focus loss it clears g through n(null). A notification that
 * repeats the current focus value returns at once, so a second session is not opened.
 */
package androidx.compose.foundation.text

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class q0_2(
    val a: t1_2,
    val b: Boolean,
    val c: androidx.compose.ui.text.input.n0_2,
    val d: androidx.compose.ui.text.input.m0_2,
    val e: androidx.compose.ui.text.input.s_2,
    val f: androidx.compose.ui.text.input.c0,
    val g: androidx.compose.foundation.text.selection.g2_2,
    val h: CoroutineScope,
    val i: androidx.compose.foundation.relocation.a_2,
) : (Any?) -> Unit {
    override fun invoke(focusState: Any?) {
        val focusState = focusState as androidx.compose.ui.focus.x_2
        val state = a

        if (state.b() == focusState.isFocused) return

        state.f.value = focusState.isFocused
        // A session opens only when the state now reports focus and b is true; focus gain with b
        // false also goes to f1_2.e.
        if (state.b() && b) {
            // Opens a new input session and stores it on the state.
            val sessionRef = Ref.ObjectRef<androidx.compose.ui.text.input.t0_2>()
            val inputConnection = k_2(state.d, state.v, sessionRef)

            val newInputSession = c
            val platformService = newInputSession.a
            platformService.b(d, e, inputConnection, state.w)
            val textInputSession = androidx.compose.ui.text.input.t0_2(newInputSession, platformService)
            // The session is stored in c.b before sessionRef and state.e receive it.
            newInputSession.b.set(textInputSession)
            sessionRef.element = textInputSession

            state.e = textInputSession

            f1_2.f(state, d, f)
        } else {
            f1_2.e(state)
        }

        if (focusState.isFocused) {
            state.d()?.let {
                h.launch {
                    bringSelectionIntoView(
                        i,
                        d,
                        state,
                        it,
                        f
                    )
                }
            }
        }

        if (!focusState.isFocused) {
            g.n(null)
        }
    }
}
