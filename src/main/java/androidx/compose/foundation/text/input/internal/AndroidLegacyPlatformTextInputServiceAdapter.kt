/*
 * Connects a text-input session to the legacy text-input calls this class overrides. `l` launches
 * the session coroutine through the node held in the inherited field `a` and keeps its `Job` in
 * `b`, which `d` cancels. While a session object sits in `c`, value updates push state to every
 * live connection and then choose between a selection update, an input restart or a per-connection
 * refresh. Layout updates are written under a lock into the session's `m` holder, and a lazily
 * created one-slot flow carries stylus-handwriting signals.
 */
package androidx.compose.foundation.text.input.internal

import android.graphics.Rect
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.gestures.y0_2
import androidx.compose.foundation.text.j2_2
import androidx.compose.ui.text.input.c0
import androidx.compose.ui.text.input.m0_2
import g1.a1
import g1.u0_2
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class AndroidLegacyPlatformTextInputServiceAdapter : z_2() {
    @JvmField
    var b: Job? = null

    @JvmField
    var c: b0_2? = null

    @JvmField
    var d: MutableSharedFlow<Unit>? = null

    override fun a() {
        l(null)
    }

    override fun b(
        value: m0_2,
        options: androidx.compose.ui.text.input.s_2,
        editCallback: androidx.compose.foundation.text.k_2,
        actionCallback: jk.k_2
    ) {
        // Starts input with the value, options and both callbacks bundled into one object for the
        // session block.
        l(y0_2(value, this, options, editCallback, actionCallback, 2))
    }

    override fun d() {
        b?.cancel(null)
        b = null
        // The flow replays its last item. Clearing the cache keeps a later subscriber from
        // receiving a signal emitted before this call.
        k()?.resetReplayCache()
    }

    override fun e(rect: s0.g_2) {
        c?.let { session ->
            session.l =
                Rect(
                    rect.a.roundToInt(),
                    rect.b.roundToInt(),
                    rect.c.roundToInt(),
                    rect.d.roundToInt(),
                )
            // The view is asked to scroll only while `session.j` is empty. A copy of `l` is passed
            // rather than the stored instance.
            if (session.j.isEmpty()) {
                session.l?.let { bounds -> session.a.requestRectangleOnScreen(Rect(bounds)) }
            }
        }
    }

    override fun f(
        value: m0_2,
        mapping: c0,
        layoutResult: u0_2,
        transform: j2_2,
        innerBounds: s0.g_2,
        outerBounds: s0.g_2
    ) {
        c?.let { session ->
            val m = session.m
            // All five fields change inside one lock on `m.c`, so code taking that lock never sees
            // a mix of old and new layout state.
            synchronized(m.c) {
                m.j = value
                m.l = mapping
                m.k = layoutResult
                m.m = innerBounds
                m.n = outerBounds
                if (m.e || m.d) {
                    m.a()
                }
            }
        }
    }

    override fun h(oldValue: m0_2?, newValue: m0_2) {
        c?.let { session ->
            val selectionChanged =
                !(a1.b(session.h.b, newValue.b) && session.h.c == newValue.c)
            session.h = newValue

            val size = session.j.size
            for (i in 0 until size) {
                val conn = session.j[i].get()
                // Every live entry in `j` gets the new value before any IME call below. Entries
                // whose `get()` is null are skipped.
                conn?.g = newValue
            }

            // The cached layout state no longer matches the new value
            val m = session.m
            synchronized(m.c) {
                m.j = null
                m.l = null
                m.k = null
                m.m = null
                m.n = null
            }

            // Equal values only update the selection, and only if it moved. Changed text, or the
            // same selection with a different composition, restarts input. Every other case
            // refreshes each connection.
            if (oldValue == newValue) {
                if (selectionChanged) {
                    val b = session.b
                    val selectionStart = a1.f(newValue.b)
                    val selectionEnd = a1.e(newValue.b)
                    // When there is no composition, -1 is passed for both composition bounds.
                    val compositionStart = session.h.c?.let { a1.f(it.a) } ?: -1
                    val compositionEnd = session.h.c?.let { a1.e(it.a) } ?: -1
                    b as t_2
                    b.a().updateSelection(
                        b.a,
                        selectionStart,
                        selectionEnd,
                        compositionStart,
                        compositionEnd
                    )
                }
            } else if (oldValue != null &&
                (oldValue.a.b != newValue.a.b ||
                        (a1.b(oldValue.b, newValue.b) &&
                                oldValue.c != newValue.c))
            ) {
                val b = session.b
                b as t_2
                // Example: text changing from "ab" to "abc" lands here and restarts the whole
                // input connection.
                b.a().restartInput(b.a)
            } else {
                val size = session.j.size
                for (i in 0 until size) {
                    val conn = session.j[i].get()
                    if (conn != null) {
                        val state = session.h
                        val b = session.b
                        // Only connections with `k` set are refreshed. Extracted text is sent only
                        // when `i` is also set, tagged with that connection's token `h`.
                        if (conn.k) {
                            conn.g = state
                            b as t_2
                            if (conn.i) {
                                val token = conn.h
                                val text: ExtractedText = w_2.d(state)
                                b.a().updateExtractedText(b.a, token, text)
                            }
                            val compositionStart = state.c?.let { a1.f(it.a) } ?: -1
                            val compositionEnd = state.c?.let { a1.e(it.a) } ?: -1
                            val selectionStart = a1.f(state.b)
                            val selectionEnd = a1.e(state.b)
                            b.a().updateSelection(
                                b.a,
                                selectionStart,
                                selectionEnd,
                                compositionStart,
                                compositionEnd
                            )
                        }
                    }
                }
            }
        }
    }

    override fun i() {
        // With `DROP_LATEST` and one replay slot, `tryEmit` does not suspend. When `k` returns
        // null, nothing is emitted.
        k()?.tryEmit(Unit)
    }

    fun k(): MutableSharedFlow<Unit>? {
        d?.let {
            return it
        }
        // While this flag is false, no flow is created or cached, so callers get null each time.
        if (!androidx.compose.foundation.text.handwriting.e_2.a) return null
        return MutableSharedFlow<Unit>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST
        )
            .also { d = it }
    }

    fun l(callback: y0_2?) {
        // Does nothing when no node is attached.
        val a = this.a ?: return
        val sessionBlock = `AndroidLegacyPlatformTextInputServiceAdapter$startInput$2`(callback, this, a, null)
        val node = a as v_2

        // The session is launched only while `node.n` is true. `UNDISPATCHED` runs the block in
        // the caller's thread until its first suspension.
        b =
            if (node.n) {
                kotlinx.coroutines.h_2.l(
                    node.M0(),
                    null,
                    CoroutineStart.UNDISPATCHED,
                    `LegacyAdaptingPlatformTextInputModifierNode$launchTextInputSession$1`(node, sessionBlock, null),
                    1
                )
            } else {
                null
            }
    }
}
