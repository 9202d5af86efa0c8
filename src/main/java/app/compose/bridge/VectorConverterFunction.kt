/*
 * Acts as one function object whose kind, fixed at construction, picks which of many small
 * conversions or side effects invoke performs on its single argument. Most kinds convert between a
 * 64-bit packed value and an AnimationVector2D of two floats, either through raw float bits or
 * through rounded integers, in matched pairs so a value can become a vector and go back. Other
 * kinds adjust an animation's timing after a duration change, run a passed function, or read
 * composition locals to build a result. Some kinds only cast the argument and return Unit.
 */
package app.compose.bridge

import android.content.Context

import androidx.compose.animation.core.h_2
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.y0_2
import androidx.compose.animation.core.z1_2
import androidx.compose.foundation.f_2
import androidx.compose.foundation.l2_2
import androidx.compose.foundation.u1_2
import androidx.compose.runtime.d0
import androidx.compose.runtime.snapshots.a0_2
import androidx.compose.runtime.u_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.f0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.j1_2
import androidx.compose.ui.semantics.c0

import s0.e_2
import s0.g_2

import app.units.p_2
import app.units.t_2

/** Kotlin closure thunks. */
class VectorConverterFunction(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts arg to the type it expects, so an argument of another type throws
     * ClassCastException; any kind outside 0 to 28 falls to the else branch.
     */
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                arg as BookInfoCallbackAction
                // The cast value is not used; each call returns a new a_2 instance.
                io.ktor.util.internal.a_2()
            }

            1 -> {
                arg as h_2
                Unit
            }

            2 -> {
                val state = arg as y0_2
                // The duration is read before and after the update call so that the work below
                // runs only when that call changed it.
                val previousDuration = state.f
                ((z1_2.b as Lazy<*>).value as a0_2).d(state, z1_2.a, state.g)
                val duration = state.f
                if (previousDuration != duration) {
                    val animation = state.n
                    if (animation != null) {
                        // If the running animation's field a already exceeds the new duration,
                        // state.l() is called; otherwise the new duration is stored in the
                        // animation.
                        if (animation.a > duration) {
                            state.l()
                        } else {
                            animation.g = duration
                            if (animation.b == null) {
                                // Recomputes h from the fraction 1 - e.a(0) scaled by the new
                                // duration; for example, 0.25 with a duration of 400 gives 300
                                // before lk.d_2.c is applied.
                                animation.h = lk.d_2.c((1.0 - animation.e.a(0)) * state.f)
                            }
                        }
                    } else if (duration != 0L) {
                        // With no animation present, a change to a nonzero duration calls
                        // state.p(); a change to zero does nothing.
                        state.p()
                    }
                }
                Unit
            }

            // Runs the passed function and discards its result.
            3 -> {
                (arg as () -> Any?).invoke()
                Unit
            }

            4 -> androidx.compose.animation.core.k_2(arg as Float)

            5 -> androidx.compose.animation.core.k_2((arg as Int).toFloat())

            6 -> (arg as androidx.compose.animation.core.k_2).a.toInt()

            7 -> androidx.compose.animation.core.k_2((arg as w1.i_2).a)

            8 -> w1.i_2((arg as androidx.compose.animation.core.k_2).a)

            9 -> {
                // The high 32 bits hold the first float's raw bits and the low 32 bits hold the
                // second's; for example, 0x3F80000040000000 gives (1.0, 2.0).
                val packed = (arg as w1.k_2).a
                AnimationVector2D(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }

            10 -> {
                val vector = arg as AnimationVector2D
                // Masking the low half with 0xffffffff keeps a negative float's sign-extended bits
                // from overwriting the first float in the high half.
                w1.k_2((vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xffffffffL))
            }

            11 -> {
                val packed = (arg as s0.k_2).a
                AnimationVector2D(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }

            12 -> {
                val vector = arg as AnimationVector2D
                s0.k_2((vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xffffffffL))
            }

            13 -> {
                val packed = (arg as e_2).a
                AnimationVector2D(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }

            14 -> {
                val vector = arg as AnimationVector2D
                e_2((vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xffffffffL))
            }

            15 -> {
                // Here the halves are plain integers converted to floats rather than raw float
                // bits, so (3 shl 32) or 4 gives (3.0, 4.0).
                val packed = (arg as p_2).a
                AnimationVector2D((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }

            16 -> {
                val vector = arg as AnimationVector2D
                // Rounds each component to the nearest integer before packing, so (2.6, -1.4)
                // becomes 3 and -1; the mask keeps the negative low half from spilling into the
                // high half.
                p_2((Math.round(vector.v1).toLong() shl 32) or (Math.round(vector.v2).toLong() and 0xffffffffL))
            }

            17 -> {
                val packed = (arg as t_2).a
                AnimationVector2D((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }

            18 -> {
                val v = arg as AnimationVector2D
                // Unlike kind 16, this kind clamps negative rounded components to zero, so (-0.7,
                // 5.5) packs as width 0 and height 6.
                val roundedWidth = Math.round(v.v1)
                val width = if (roundedWidth < 0) 0 else roundedWidth
                val roundedHeight = Math.round(v.v2)
                val height = if (roundedHeight >= 0) roundedHeight else 0
                t_2((height.toLong() and 0xffffffffL) or (width.toLong() shl 32))
            }

            19 -> {
                val rect = arg as g_2
                androidx.compose.animation.core.n_2(rect.a, rect.b, rect.c, rect.d)
            }

            20 ->
                (arg as androidx.compose.animation.core.n_2).let {
                    g_2(it.a, it.b, it.c, it.d)
                }

            // Returns the wrapped field unchanged, without the Int truncation that kind 6 applies.
            21 -> (arg as androidx.compose.animation.core.k_2).a

            22 -> {
                val drawScope = arg as androidx.compose.ui.graphics.drawscope.c_2
                (drawScope as f0_2).a()
                Unit
            }

            23 -> {
                arg as Placeable.PlacementScope
                Unit
            }

            24 -> {
                arg as Long
                Unit
            }

            25 -> {
                // Reads three composition locals from the composer; when the third one is absent,
                // the branch returns null instead of building f_2.
                val composer = arg as d0 as CompositionLocalMap
                val context = u_2.A(composer, AndroidCompositionLocals_androidKt.b) as Context
                val density = u_2.A(composer, j1_2.h) as w1.e_2
                val config = u_2.A(composer, androidx.compose.foundation.v1_2.a) as u1_2?
                if (config == null) null else f_2(context, density, config.a, config.b)
            }

            26 -> {
                androidx.compose.ui.semantics.a0_2.i(arg as c0, androidx.compose.ui.semantics.k_2.e)
                Unit
            }

            27 -> l2_2(arg as Int)

            28 -> {
                val context = u_2.A((arg as d0 as CompositionLocalMap), AndroidCompositionLocals_androidKt.b) as Context
                // Devices that report the leanback feature get one constant, and all other devices
                // get the second.
                if (context.packageManager.hasSystemFeature("android.software.leanback")) {
                    androidx.compose.foundation.gestures.e_2.b
                } else {
                    androidx.compose.foundation.gestures.b_2.c
                }
            }

            else -> {
                arg as e_2
                Unit
            }
        }
}
