/*
 * Maps an IME action code to a response. b returns true when the action was handled by the block
 * taken from q1_2, by a focus move through c, or by hiding the keyboard held in a, and false
 * otherwise. The lateinit field b must be set before most actions run, because a() reads it, and
 * the focus actions also need c.
 */
package androidx.compose.foundation.text

class p1_2(
    val a: androidx.compose.ui.platform.SoftwareKeyboardController?,
) {
    lateinit var b: q1_2

    lateinit var c: androidx.compose.ui.focus.l_2

    fun a(): q1_2 = b

    fun b(action: Int): Boolean {
        // Only one action has a handler; for the others the actions are merely required to be set.
        val actionBlock: ((p1_2) -> Unit)? = when (action) {
            androidx.compose.ui.text.input.q_2.j -> {
                a()
                null
            }

            androidx.compose.ui.text.input.q_2.e -> {
                a()
                null
            }

            androidx.compose.ui.text.input.q_2.i -> {
                a()
                null
            }

            androidx.compose.ui.text.input.q_2.h -> {
                a()
                null
            }

            androidx.compose.ui.text.input.q_2.f -> {
                a().a
            }

            androidx.compose.ui.text.input.q_2.g -> {
                a()
                null
            }

            // Action d and code 0 never call a(), so they skip the lateinit read and fall through
            // to return false; any other unlisted code throws IllegalStateException.
            androidx.compose.ui.text.input.q_2.d, 0 -> {
                null
            }

            else -> {
                error("invalid ImeAction")
            }
        }

        // Only action f can yield a block; if q1_2's a is null, f falls through and returns false.
        if (actionBlock != null) {
            actionBlock.invoke(this)
            return true
        }

        // Actions i and h move focus through c cast to p_2, using f_2.c or f_2.d, and return true
        // without checking the result of h.
        if (action == androidx.compose.ui.text.input.q_2.i) {
            (c as androidx.compose.ui.focus.p_2).h(androidx.compose.ui.focus.f_2.c, true)
            return true
        }

        if (action == androidx.compose.ui.text.input.q_2.h) {
            (c as androidx.compose.ui.focus.p_2).h(androidx.compose.ui.focus.f_2.d, true)
            return true
        }

        // Falls back to the software keyboard controller, if there is one.
        if (action == androidx.compose.ui.text.input.q_2.j) {
            val keyboardController = a
            if (keyboardController != null) {
                (keyboardController as androidx.compose.ui.platform.SoftwareKeyboardController).hide()
                return true
            }
        }

        // Action j without a controller, and every action not handled above, reports false.
        return false
    }
}
