/*
 * Supplies items to a lazy layout through m0_2. Keys come from d, and b supplies them when d has
 * none. Content type and item count also come from b. d(index, ...) wraps an l_2 case-0 lambda in
 * a keyed o_2.c call inside a restart group. Equality and hash use only b.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.lazy

import androidx.compose.animation.core.ComposableSlotLambda
import androidx.compose.foundation.lazy.layout.m0_2
import androidx.compose.foundation.lazy.layout.p1_2
import androidx.compose.runtime.Composer
import composition.ComposableLambdas

class m_2(@JvmField val a: y_2, @JvmField val b: j_2, @JvmField val c: d_2, @JvmField val d: p1_2) : m0_2 {
    override fun a(index: Int): Any {
        return this.d.b(index) ?: this.b.c(index)
    }

    override fun b(index: Int): Any? {
       return this.b.a(index)
    }

    override fun c(key: Any): Int {
        return this.d.a(key)
    }

    override val itemCount: Int
        get() = this.b.b().b

    override fun d(index: Int, key: Any?, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-462424778)
        // Each argument gets its own change bits: index uses bits 1–2 (4 means changed, 2 means
        // same), key uses bits 4–5, and this uses bits 7–8. These are ORed with the caller's
        // flags. The next line skips only when all three read as unchanged, as in 0b1001_0010.
        val i = (if (composerImpl.changed(index)) { 0b0100 } else { 0b0010 }) or changed or (if (composerImpl.changedInstance(key)) { 0b0010_0000 } else { 0b0001_0000 }) or (if (composerImpl.changed(this)) { 0b0001_0000_0000 } else { 0b1000_0000 })
        if (composerImpl.shouldExecute(i and 0b1001_0011 != 0b1001_0010, i and 0b0001)) {
            androidx.compose.foundation.lazy.layout.o_2.c(key, index, this.a.r_3, ComposableLambdas.create(-824725566, l_2(this, index, 0), composerImpl), composerImpl, ((i shr 3) and 0b1110) or 0b1100_0000_0000 or ((i shl 3) and 0b0111_0000))
        } else {
            composerImpl.skipToGroupEnd()
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        endRestartGroup ?: return
        // On recomposition the restart lambda calls d again with the same index, key and changed
        // flags.
        endRestartGroup.d = ComposableSlotLambda(this, index, key, changed, 2)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is m_2) {
            return false
        }
        return b == other.b
    }

    override fun hashCode(): Int {
        return b.hashCode()
    }
}
