/*
 * Packs five two-argument bodies into one function object chosen by a, each using the captured
 * value c and the flag b. Cases 0 and 2 re-invoke a composable with changed flags 1. Case 1 draws
 * at a given point with a color chosen by b. Case 3 renders a status label, and any other value
 * configures a list adapter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text

import androidx.compose.material3.g7
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.n7_2
import androidx.compose.material3.o9_2
import androidx.compose.material3.q7_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.reading.app.ReadAppActivity
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.ReadStatusKt

/**
 * Two-argument callbacks with one captured value and one flag, merged into one class; [a] selects
 * the body.
 */
class u0_2(@JvmField val c: Any?, @JvmField val b: Boolean, @JvmField val a: Int) : (Any?, Any?) -> Any? {

    /**
     * Case 0 does not keep the flags argument. Its body always passes updateChangedFlags(1), so a
     * restart recomposes the call.
     */
    constructor(
        registrar: androidx.compose.foundation.text.selection.g2_2,
        visible: Boolean,
        flags: Int
    ) : this(registrar, visible, a = 0)

    /**
     * Case 2 stores content in c and enabled in b, the reverse of the parameter order.
     */
    constructor(enabled: Boolean, content: Function2<*, *, *>, flags: Int) : this(content, enabled, a = 2)

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (a) {
            0 -> {
                val registrar = c as androidx.compose.foundation.text.selection.g2_2
                val composer = first as Composer
                second as Int
                f1_2.c(registrar, b, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            1 -> {
                val colors = c as g7
                val scope = first as androidx.compose.ui.graphics.drawscope.f_2
                val point = second as s0.e_2
                // The color depends on b. The size is the stroke width converted through g0 and
                // then halved, so a converted width of 4 gives 2.
                val color = colors.a(b, true)
                val strokeWidth = n7_2.b
                val center = point.a
                androidx.compose.ui.graphics.drawscope.f_2.X(scope, color, scope.g0(strokeWidth) / 2.0f, center, null, 120)
                Unit
            }
            2 -> {
                val content = c as Function2<*, *, *>
                val composer = first as Composer
                second as Int
                a8.b_2.i(b, content, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            3 -> {
                val status = c as ReadStatus.Status
                val composer = first as Composer
                val flags = second as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Same skip rule as the other restartable bodies: only flags whose low two bits
                // equal 2 let the composer skip to the group end.
                if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val label = ReadStatusKt.displayText(status)
                    val padded = s.h_2.w(Modifier, 16, 12)
                    val baseStyle = MaterialTheme.c(composerImpl).k
                    val style = g1.c1_2.a(baseStyle, 0L, 0L, k1.r_2.g, null, 0L, 0, 0L, null, null, 16777211)
                    val color: Long
                    // Each color path opens a replace group with its own key, closed by the shared
                    // endReplaceGroup, so flipping b swaps groups instead of reusing the same
                    // slot.
                    if (b) {
                        composerImpl.startReplaceGroup(809498291)
                        color = MaterialTheme.a(composerImpl).d
                    } else {
                        composerImpl.startReplaceGroup(809499889)
                        color = MaterialTheme.a(composerImpl).s
                    }
                    composerImpl.endReplaceGroup()
                    o9_2.b(label, padded, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                            composerImpl, 48, 0, 131064)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val activity = c as ReadAppActivity
                val adapter = first as BindingAdapter
                // The RecyclerView argument is only cast and never used. The adapter registers the
                // ReadAppInfo cell layout, and its d field is then set from the activity and b.
                second as RecyclerView
                adapter.addType<ReadAppInfo>(R.layout.cell_read_app)
                adapter.d = q7_2(activity, b, 4)
                Unit
            }
        }
    }
}
