/*
 * Wraps a ScrollableState, forwarding scrolling and raw deltas to it, while two boolean answers
 * come from derived states computed from a v2_2.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState

/**
 * Delegates to [a], except for [c] and [d], which read states derived from the given [v2_2].
 */
class u2_2(
    @JvmField val a: ScrollableState,
    state: v2_2
) : ScrollableState {
    @JvmField
    val b = androidx.compose.runtime.derivedStateOf(t2_2(state, 0))

    @JvmField
    val c = androidx.compose.runtime.derivedStateOf(t2_2(state, 1))

    override fun a(): Boolean = a.a()

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) = a.scroll(scrollPriority, block)

    /**
     * c() reads c, built with t2_2 index 1, and d() reads b, built with index 0, so the field
     * names and the methods cross.
     */
    override fun c(): Boolean = c.value as Boolean

    override fun d(): Boolean = b.value as Boolean

    override fun dispatchRawDelta(delta: Float): Float = a.dispatchRawDelta(delta)
}
