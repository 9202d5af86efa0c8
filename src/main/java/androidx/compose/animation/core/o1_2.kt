/*
 * Exposes a State that refreshes itself on every read: the getter passes d.c.f() to a, which
 * converts q1_.e() through c and hands the result, with the value b builds from q1_ cast to c0, to
 * s1_2 before s1_2's j state is read.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

class o1_2(
    val d: p1_2,
    val a: s1_2,
    var b: (Any?) -> Any?,
    k_: (Any?) -> Any?
) : State<Any?> {
    var c: Lambda<*> = k_ as Lambda<*>

    fun a(q1_: q1_2) {
        val o = (c as (Any?) -> Any?).invoke(q1_.e())
        val running = d.c.i()
        val state = this.a
        // When d.c.i() is true, the converted q1_.a() is also passed, through g; otherwise h gets
        // only the target and spec.
        if (running) {
            state.g((c as (Any?) -> Any?).invoke(q1_.a()), o, b.invoke(q1_) as c0)
            return
        }
        state.h(o, b.invoke(q1_) as c0)
    }

    override val value: Any?
        get() {
            a(d.c.f())
            return (a.j as MutableState<*>).value
        }
}
