/*
 * Dispatches on a to one of five single-argument callbacks, each casting its argument and reading
 * or writing fields of the shared state b. Cases 3 and above both pass the action code to b.r.b,
 * but only the default case returns that Boolean; every other case returns Unit.
 */
package androidx.compose.foundation.text

// Text field callbacks; a selects which one runs.
class n0_2(
    val b: t1_2,
    val a: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        when (a) {
            0 -> {
                val coordinates = p1 as androidx.compose.ui.layout.v_2
                b.d()?.c = coordinates
            }

            1 -> {
                val isPressed = p1 as Boolean
                b.q.value = isPressed
            }

            2 -> {
                val selectionState = b.t
                val value = p1 as androidx.compose.ui.text.input.m0_2
                // When b.j is null, the new text is compared against null.
                val isTextChanged = value.a.b != b.j?.b
                if (isTextChanged) {
                    b.k.value = HandleState.None
                    // On a text change only one flag is cleared: selectionState if it was set,
                    // otherwise b.s.
                    if (selectionState.value as Boolean) {
                        selectionState.value = false
                    } else {
                        b.s.value = false
                    }
                }
                b.f(g1.a1.c)
                b.e(g1.a1.c)
                // The new value reaches b.u only after both b.f and b.e have run.
                b.u.invoke(value)
                val recomposeScope = b.b
                recomposeScope.a?.t(recomposeScope, null)
            }

            3 -> {
                val imeAction = p1 as androidx.compose.ui.text.input.q_2
                b.r.b(imeAction.a)
            }

            else -> {
                val imeAction = p1 as androidx.compose.ui.text.input.q_2
                return b.r.b(imeAction.a)
            }
        }
        return Unit
    }
}
