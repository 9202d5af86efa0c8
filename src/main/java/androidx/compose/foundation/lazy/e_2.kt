/*
 * Exposes the lazy state b through g1_2. Viewport size and content end come from b.g(), scroll
 * estimates come from b.e's index and offset, a d_2 is built from the derived state a, and index
 * scrolling goes to y_2.j.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.g1_2
import lambdas.DerivedValueLambda

class e_2(@JvmField val b: y_2, @JvmField val c: Boolean) : g1_2 {
    @JvmField val a = androidx.compose.runtime.derivedStateOf(DerivedValueLambda(b, 7))

    override fun a(): Int {
        val layoutInfo = b.g()
        // k() packs two 32-bit values: the vertical case takes the low half, the other case takes
        // the high half.
        val viewportInPixels = if (layoutInfo.i() == Orientation.Vertical) {
            b.g().k() and 4294967295
        } else {
            b.g().k() shr 32
        }
        return viewportInPixels.toInt()
    }

    override fun b(): Float {
        // Each index counts as 500 units, so index 3 at offset 20 gives 1520.
        return (b.e.a() * 500 + b.e.b()).toFloat()
    }

    override fun c(): Int {
        val viewportStart = b.g().g()
        return b.g().p + viewportStart
    }

    override fun d(): Float {
        val scrollIndex = b.e.a()
        val scrollOffset = b.e.b()
        // When b.d() is true, 100 is added to the same index-times-500 estimate.
        return if (b.d()) {
            (scrollIndex * 500 + scrollOffset).toFloat() + 100f
        } else {
            (scrollIndex * 500 + scrollOffset).toFloat()
        }
    }

    override fun e(): androidx.compose.ui.semantics.d_2 {
        // c decides which side of the d_2 pair gets the derived value and which side gets 1.
        return if (c) {
            androidx.compose.ui.semantics.d_2((a.value as Number).toInt(), 1)
        } else {
            androidx.compose.ui.semantics.d_2(1, (a.value as Number).toInt())
        }
    }

    override suspend fun f(index: Int) {
        y_2.j(b, index)
    }
}
