@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.ui.geometry.Offset

// Kinds 20 and 25 to 27 of PagesComposeLambda, moved here unchanged: no file of the tree constructs
// them, and their bodies call library internals that no public API offers (a chart marker's offset
// callback through vico's d_2 facade and bh.o_2, and the restart lambdas of q.i_2, h1.s_2 and
// h0.o0_2). Dead library code, left out of the build (left-out.txt).
class PagesComposeLambdaLibrary(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?, Any?) -> Any? {

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            20 -> {
                // onValue may be null, in which case only listener is called.
                val onValue = first as ((bh.o_2) -> Unit)?
                val listener = second as (Float, Offset) -> Unit
                val offset = arg1 as Offset
                val value = arg2 as Float
                // onValue runs before listener; both are driven by the same offset.
                onValue?.invoke(bh.o_2(com.patrykandpatrick.vico.views.common.d_2.A(offset.a)))
                listener.invoke(value, offset)
                return Unit
            }
            25 -> {
                val target = first as q.i_2
                val param = second as q.e_2
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                target.a(param, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            26 -> {
                val param = first as r1.g_2
                val content = second as androidx.compose.runtime.internal.ComposableLambda
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                h1.s_2.c(param, content, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            27 -> {
                val list = first as List<*>
                val param = second as tj.q_2
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                h0.o0_2.h(list, param, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
        }
        return Unit
    }
}
