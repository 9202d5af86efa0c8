/*
 * Builds transition objects by wrapping one x0_2 in which exactly one of its first four slots is
 * filled: a j0_2 part, a v0_2 part, a t_2 part or a p0_2 part. Functions a, c, d, f, j and k
 * return g0_2. Functions e, g, h, i, l and m build the same shapes but return i0_2. Default specs
 * come from t_2.p(0f, 400f, ...) and are rebuilt on every call rather than taken from the
 * top-level values. Integer parameters named i1 carry bit flags that select defaults.
 */
@file:JvmName("c0")

package androidx.compose.animation

import androidx.compose.animation.core.b1_2
import androidx.compose.animation.core.b2_2
import androidx.compose.animation.core.d2_2
import androidx.compose.animation.core.o2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.p2_2
import kotlin.jvm.functions.Function1
import unit.OffsetValue
import unit.SizeValue

@JvmField
val a: d2_2 = d2_2(
    `EnterExitTransitionKt$TransformOriginVectorConverter$1`.INSTANCE,
    `EnterExitTransitionKt$TransformOriginVectorConverter$2`.INSTANCE,
)

/**
 * All three shared specs use t_2.p(0f, 400f, ...). b has no threshold and flag 5, while c and d
 * use flag 1 with an OffsetValue and a SizeValue threshold respectively.
 */
@JvmField
val b: b1_2 = androidx.compose.animation.core.t_2.p(0.0f, 400.0f, null, 5)

@JvmField
val c: b1_2 = androidx.compose.animation.core.t_2.p(0.0f, 400.0f, OffsetValue(o2_2.a()), 1)

@JvmField
val d: b1_2 = androidx.compose.animation.core.t_2.p(0.0f, 400.0f, SizeValue(o2_2.b()), 1)

// Bits of i1 mark the arguments that are replaced by their defaults.
fun a(b1_: b1_2?, d_: Alignment.Horizontal?, i1: Int): g0_2 {
    var animationSpec = b1_
    var expandFrom = d_
    // Example: i1 = 3 swaps in both defaults, giving a spec built like d that expands from End,
    // which n turns into CenterEnd. i1 = 0 keeps both arguments as given.
    if ((i1 and 1) != 0) {
        animationSpec = androidx.compose.animation.core.t_2.p(0.0f, 400.0f, SizeValue(o2_2.b()), 1)
    }
    if ((i1 and 2) != 0) {
        expandFrom = androidx.compose.ui.Alignment.End
    }
    val o1 = `EnterExitTransitionKt$expandHorizontally$1`.INSTANCE
    return b(animationSpec, n(expandFrom), `EnterExitTransitionKt$expandHorizontally$2`(o1))
}

/**
 * Puts the spec, alignment and function into the third slot of x0_2 and leaves the other slots
 * null. h builds the same shape but wraps it in i0_2.
 */
fun b(c1: androidx.compose.animation.core.c0?, e_: Alignment?, k_: Function1<*, *>?): g0_2 {
    return g0_2(x0_2(null, null, t_2(c1, e_, k_), null, null, 123))
}

/**
 * Takes no arguments. It always uses Bottom, which o maps to BottomCenter, with a fresh spec built
 * like d.
 */
fun c(): g0_2 {
    val animationSpec = androidx.compose.animation.core.t_2.p(0.0f, 400.0f, SizeValue(o2_2.b()), 1)
    val expandFrom = androidx.compose.ui.Alignment.Bottom
    val o1 = `EnterExitTransitionKt$expandVertically$1`.INSTANCE
    return b(animationSpec, o(expandFrom), `EnterExitTransitionKt$expandVertically$2`(o1))
}

fun d(c1: androidx.compose.animation.core.c0?, i1: Int): g0_2 {
    // Bit 1 of i1 replaces c1 with a spec built like b. d and e differ only in the wrapper type
    // they return.
    val animationSpec: androidx.compose.animation.core.c0? = if ((i1 and 1) != 0) {
        androidx.compose.animation.core.t_2.p(0.0f, 400.0f, null, 5)
    } else {
        c1
    }
    return g0_2(x0_2(j0_2(animationSpec), null, null, null, null, 126))
}

fun e(c1: androidx.compose.animation.core.c0?, i1: Int): i0_2 {
    val animationSpec: androidx.compose.animation.core.c0? = if ((i1 and 1) != 0) {
        androidx.compose.animation.core.t_2.p(0.0f, 400.0f, null, 5)
    } else {
        c1
    }
    return i0_2(x0_2(j0_2(animationSpec), null, null, null, null, 126))
}

fun f(b2_: b2_2?): g0_2 {
    // The caller's spec b2_ goes, with p2_2.c as the starting value, into the fourth slot.
    val initialColor = p2_2.c
    return g0_2(x0_2(null, null, null, p0_2(initialColor, b2_), null, 119))
}

// Bits of i1 mark the arguments that are replaced by their defaults.
fun g(b1_: b1_2?, d_: Alignment.Horizontal?, i1: Int): i0_2 {
    var animationSpec = b1_
    var shrinkTowards = d_
    if ((i1 and 1) != 0) {
        animationSpec = androidx.compose.animation.core.t_2.p(0.0f, 400.0f, SizeValue(o2_2.b()), 1)
    }
    // Same defaulting as a: i1 = 2 keeps the given spec but shrinks towards End, which n maps to
    // CenterEnd.
    if ((i1 and 2) != 0) {
        shrinkTowards = androidx.compose.ui.Alignment.End
    }
    val o1 = `EnterExitTransitionKt$shrinkHorizontally$1`.INSTANCE
    return h(animationSpec, n(shrinkTowards), `EnterExitTransitionKt$shrinkHorizontally$2`(o1))
}

fun h(c1: androidx.compose.animation.core.c0?, e_: Alignment?, k_: Function1<*, *>?): i0_2 {
    return i0_2(x0_2(null, null, t_2(c1, e_, k_), null, null, 123))
}

/**
 * Fixed like c: Bottom becomes BottomCenter, with a fresh spec built like d.
 */
fun i(): i0_2 {
    val animationSpec = androidx.compose.animation.core.t_2.p(0.0f, 400.0f, SizeValue(o2_2.b()), 1)
    val shrinkTowards = androidx.compose.ui.Alignment.Bottom
    val o1 = `EnterExitTransitionKt$shrinkVertically$1`.INSTANCE
    return h(animationSpec, o(shrinkTowards), `EnterExitTransitionKt$shrinkVertically$2`(o1))
}

fun j(b2_: b2_2?, k_: Function1<*, *>?): g0_2 {
    // k_ is wrapped here, not called. j and l pair it with the caller's spec in the second slot,
    // while k and m always use a spec built like c.
    val o1 = `EnterExitTransitionKt$slideInHorizontally$2`(k_)
    return g0_2(x0_2(null, v0_2(o1, b2_), null, null, null, 125))
}

fun k(k_: Function1<*, *>?): g0_2 {
    val animationSpec = androidx.compose.animation.core.t_2.p(0.0f, 400.0f, OffsetValue(o2_2.a()), 1)
    val o1 = `EnterExitTransitionKt$slideInVertically$2`(k_)
    return g0_2(x0_2(null, v0_2(o1, animationSpec), null, null, null, 125))
}

fun l(b2_: b2_2?, k_: Function1<*, *>?): i0_2 {
    val o1 = `EnterExitTransitionKt$slideOutHorizontally$2`(k_)
    return i0_2(x0_2(null, v0_2(o1, b2_), null, null, null, 125))
}

fun m(k_: Function1<*, *>?): i0_2 {
    val animationSpec = androidx.compose.animation.core.t_2.p(0.0f, 400.0f, OffsetValue(o2_2.a()), 1)
    val o1 = `EnterExitTransitionKt$slideOutVertically$2`(k_)
    return i0_2(x0_2(null, v0_2(o1, animationSpec), null, null, null, 125))
}

/**
 * Start and End map to CenterStart and CenterEnd. Any other value, null included, falls back to
 * Center.
 */
fun n(alignment: Alignment.Horizontal?): Alignment {
    return when (alignment) {
        androidx.compose.ui.Alignment.Start -> androidx.compose.ui.Alignment.CenterStart
        androidx.compose.ui.Alignment.End -> androidx.compose.ui.Alignment.CenterEnd
        else -> androidx.compose.ui.Alignment.Center
    }
}

/**
 * Top and Bottom map to TopCenter and BottomCenter. Any other value, null included, gives Center.
 */
fun o(alignment: Alignment.Vertical?): Alignment {
    return when (alignment) {
        androidx.compose.ui.Alignment.Top -> androidx.compose.ui.Alignment.TopCenter
        androidx.compose.ui.Alignment.Bottom -> androidx.compose.ui.Alignment.BottomCenter
        else -> androidx.compose.ui.Alignment.Center
    }
}
