/*
 * Acts as a one-argument callback that switches on caseId and uses one captured Float plus two
 * untyped captures. Branch 0 advances a frame-driven animation and passes each change to a
 * callback. Branch 1 draws a path with a brush after translating and rotating the canvas. Branches
 * 2 and 3 place a Placeable at a horizontal position. Every other caseId passes the Float to a
 * ShelfViewModel and registers an observer on a lifecycle. The public constructors only reorder
 * arguments, except the first one, which fixes caseId to 1.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.e2_2
import androidx.compose.material3.q9
import com.valdelor.book.pkg.ui.main.shelf.star.StarShelfObserver
import com.valdelor.panda.shared.viewmodel.main.shelf.ShelfViewModel
import drawing.CanvasTransform
import drawutil.DrawContextUtils
import kotlin.math.roundToLong

/**
 * Callers choose the branch through caseId. The first secondary constructor is the only one that
 * sets it for them.
 */
class y1_2 private constructor(
    @JvmField val caseId: Int,
    @JvmField val value: Float,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : Function1<Any?, Any?> {

    constructor(
        value: Float,
        target: androidx.compose.ui.graphics.c1_2,
        extra: androidx.compose.ui.graphics.t_2
    ) : this(1, value, target, extra)

    constructor(
        target: androidx.compose.ui.layout.Placeable,
        extra: Any?,
        value: Float,
        caseId: Int
    ) : this(caseId, value, target, extra)

    constructor(
        target: Any?,
        value: Float,
        extra: Any?,
        caseId: Int
    ) : this(caseId, value, target, extra)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val state = target as a2_2
                val onDelta = extra as Function1<Float, Any?>
                val frameTimeNanos = p1 as Long
                // Long.MIN_VALUE marks that no frame has been seen yet. The first frame records
                // its own time, so its elapsed time comes out as zero.
                if (state.b == Long.MIN_VALUE) {
                    state.b = frameTimeNanos
                }
                val currentValue = androidx.compose.animation.core.k_2(state.e)
                val durationScale = value
                // A zero scale would make the division below produce infinity or NaN, so play time
                // comes from state.a.b instead. With a nonzero scale, a frame 16,000,000 ns after
                // the start at scale 2 gives 8,000,000 ns.
                val playTimeNanos = if (durationScale == 0f) {
                    state.a.b(androidx.compose.animation.core.k_2(state.e), a2_2.g, state.c)
                } else {
                    ((frameTimeNanos - state.b) / durationScale).roundToLong()
                }
                val animation: e2_2 = state.a
                val targetValue = a2_2.g
                val newValue = (animation.H(playTimeNanos, currentValue, targetValue, state.c)
                        as androidx.compose.animation.core.k_2).a
                // state.c is replaced only after H has used the old value. Reversing these two
                // steps would feed the new value into H.
                state.c = state.a.h(playTimeNanos, currentValue, targetValue, state.c)
                        as androidx.compose.animation.core.k_2
                state.b = frameTimeNanos
                // The delta is the old value minus the new one: going from 10 to 7 passes 3, so a
                // falling value gives a positive delta.
                val delta = state.e - newValue
                state.e = newValue
                onDelta.invoke(delta)
                Unit
            }

            1 -> {
                val offsetX = value
                val path = target as androidx.compose.ui.graphics.c1_2
                val brush = extra as androidx.compose.ui.graphics.t_2
                val drawScope = p1 as androidx.compose.ui.node.f0_2
                drawScope.a()
                val drawContext = drawScope.a.b
                val previousSize = drawContext.h()
                drawContext.e().f()
                // The finally block passes the size read before the transform to
                // DrawContextUtils.restore, even if drawing throws.
                try {
                    val transform = drawContext.b as CanvasTransform
                    transform.translate(offsetX, 0f)
                    transform.rotate(45f, 0L)
                    androidx.compose.ui.graphics.drawscope.f_2.p(drawScope, path, brush)
                } finally {
                    DrawContextUtils.restore(drawContext, previousSize)
                }
                Unit
            }

            2 -> {
                val placeable = target as androidx.compose.ui.layout.Placeable
                val measureScope = extra as androidx.compose.ui.layout.s0_2
                androidx.compose.ui.layout.h1_2.a_2.g(
                    p1 as androidx.compose.ui.layout.Placeable.PlacementScope,
                    placeable,
                    measureScope.t0(value),
                    0
                )
                Unit
            }

            3 -> {
                val placeable = target as androidx.compose.ui.layout.Placeable
                val sheetState = extra as q9
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                val offset = sheetState.s
                androidx.compose.ui.layout.h1_2.a_2.l(
                    scope,
                    placeable,
                    (if (offset != null) (offset.d() as Number).toFloat() else value).toInt(),
                    0
                )
                Unit
            }

            else -> {
                val shelfViewModel = target as ShelfViewModel
                val lifecycleOwner = extra as androidx.lifecycle.LifecycleOwner
                // The scale is updated before the observer is registered, and the value of the
                // l0_2 call becomes the result of invoke.
                shelfViewModel.updateScale(value)
                val observer = StarShelfObserver(shelfViewModel, 0)
                lifecycleOwner.lifecycle.a(observer)
                androidx.compose.animation.core.l0_2(22, lifecycleOwner, observer)
            }
        }
    }
}
