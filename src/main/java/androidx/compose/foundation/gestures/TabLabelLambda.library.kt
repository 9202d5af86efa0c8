/*
 * Supplies eight two-argument lambda bodies selected by kind, each reading two captures from first
 * and second and its call arguments from p1 and p2. They cover a scroll-delta adapter, the column
 * split of a lazy vertical grid, lazy-layout item content and measuring, a slot handler that
 * branches on the slot value's type, and composable wrappers. Composable kinds receive the
 * composer and changed mask and follow the same skip rule as TabLabelLambda; kinds 1 and 3 return
 * the value they compute, and any kind above 7 returns Unit.
 */
package androidx.compose.foundation.gestures

import androidx.compose.runtime.c2_2
import androidx.compose.runtime.m2_2
import androidx.compose.runtime.q2_2
import androidx.compose.runtime.y2_2
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref

// Cases 0 to 7 of TabLabelLambda, moved here unchanged: no file of the tree constructs them, and their bodies copy library
// internals (foundation's scroll and lazy grid/lazy layout item, measure and content code, the runtime's slot
// writer, navigation-compose's visible-entries list and the saveable state provider). Dead library code, left
// out of the build (left-out.txt).
class TabLabelLambdaLibrary(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val ref = first as Ref.FloatRef
            val scrollLogic = second as g1_2
            val value = p1 as Float
            p2 as Float
            // ref keeps the running total seen so far: only the increase since the last call goes
            // to scrollLogic.a, and its result is added back. For example, previous 10 and value
            // 25 pass 15; if 12 comes back, ref becomes 22.
            val previous = ref.element
            ref.element = scrollLogic.a(value - previous) + previous
            Unit
        }
        1 -> {
            val gridCells = first as androidx.compose.foundation.lazy.grid.b_2
            val arrangement = second as s.d_2
            val density = p1 as w1.e_2
            val constraints = p2 as w1.c_2
            // An unbounded max width (Int.MAX_VALUE) triggers the error message call, since the
            // split below needs a finite width.
            if (w1.c_2.i(constraints.a) == Int.MAX_VALUE) {
                r.c_2.a("LazyVerticalGrid's width should be bound by parent.")
            }
            val width = w1.c_2.i(constraints.a)
            val spacing = density.t0(arrangement.a())
            val count = gridCells.a
            // Spacing is subtracted once for each gap between neighbouring columns, the rest is
            // divided evenly, and the remainder adds one unit to each of the first columns. For
            // example, width 101, 3 columns and spacing 5 give available 91, base 30, remainder 1
            // and sizes [31, 30, 30]. gridCells.a is the divisor, so it must be at least 1.
            val available = width - (count - 1) * spacing
            val base = available / count
            val remainder = available % count
            val list = ArrayList<Int>(count)
            for (i in 0 until count) {
                list.add((if (i < remainder) 1 else 0) + base)
            }
            val sizes = list.toIntArray()
            val positions = IntArray(sizes.size)
            // Positions are always laid out left to right here, whatever the real layout
            // direction.
            arrangement.b(density, width, sizes, LayoutDirection.Ltr, positions)
            o5.l_2(1, sizes, positions)
        }
        2 -> {
            val itemContentFactory = first as androidx.compose.foundation.lazy.layout.k0_2
            val cachedContent = second as androidx.compose.foundation.lazy.layout.j0_2
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val provider = itemContentFactory.b.invoke() as androidx.compose.foundation.lazy.layout.m0_2
                var index = cachedContent.c
                val key = cachedContent.a
                // The cached index is used only if it is in range and still holds the same key;
                // otherwise provider.c(key) supplies a new one, which is cached unless it is -1.
                // With -1 an empty replace group is emitted and no item content is composed.
                if (index >= provider.itemCount || !provider.a(index).equals(key)) {
                    index = provider.c(key)
                    if (index != -1) {
                        cachedContent.c = index
                    }
                }
                if (index != -1) {
                    composer.startReplaceGroup(-1664741271)
                    androidx.compose.foundation.lazy.layout.o_2.e(provider, itemContentFactory.a, index, cachedContent.a, composer, 0)
                } else {
                    composer.startReplaceGroup(-1668376610)
                }
                composer.endReplaceGroup()
                val changedContent = composer.changedInstance(cachedContent)
                var effect = composer.rememberedValue()
                // The remembered effect is rebuilt when cachedContent is a different instance or
                // nothing is remembered yet, so a reused slot keeps its old effect.
                if (changedContent || effect === androidx.compose.runtime.Composer.Empty) {
                    effect = androidx.compose.foundation.lazy.layout.p_2(cachedContent, 1)
                    composer.updateRememberedValue(effect)
                }
                androidx.compose.runtime.r0_2.b(key, effect as Function1<Any?, Any?>, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val itemContentFactory = first as androidx.compose.foundation.lazy.layout.k0_2
            val measurePolicy = second as androidx.compose.foundation.lazy.layout.q0_2
            val scope = p1 as androidx.compose.ui.layout.z1_2
            val constraints = p2 as w1.c_2
            // Kind 3 returns the measure policy's result, passing it the factory and scope wrapped
            // together and the raw packed constraints.
            measurePolicy.a(androidx.compose.foundation.lazy.layout.s0_2(itemContentFactory, scope), constraints.a)
        }
        4 -> {
            val content = first as androidx.compose.runtime.internal.ComposableLambda
            val scope = second as androidx.compose.foundation.lazy.layout.m1_2
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                content.invoke(scope, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val dispatcher = first as n0.j_2
            val slots = second as y2_2
            val index = p1 as Int
            // Branches on the slot value's runtime type: l_2 values go to dispatcher.f.b, q2_2
            // values are left alone, and m2_2 and c2_2 values are first passed with slots and
            // index to u_2.F, then handed to dispatcher.e or have d() called; any other type is
            // ignored.
            if (p2 is androidx.compose.runtime.l_2) {
                dispatcher.f.b(p2)
            } else if (p2 !is q2_2) {
                if (p2 is m2_2) {
                    androidx.compose.runtime.u_2.F(slots, index, p2)
                    dispatcher.e(p2)
                } else if (p2 is c2_2) {
                    androidx.compose.runtime.u_2.F(slots, index, p2)
                    p2.d()
                }
            }
            Unit
        }
        6 -> {
            val list = first as List<*>
            val collection = second as Collection<*>
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            // The incoming mask in p2 is dropped and updateChangedFlags(1) is passed instead; kind
            // 7 forwards the same way.
            androidx.navigation.compose.l_2.b(list, collection, composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }
        7 -> {
            val holder = first as q0.b_2
            val content = second as androidx.compose.runtime.internal.ComposableLambda
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            a8.b_2.m(holder, content, composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }
        else -> Unit
    }
}
