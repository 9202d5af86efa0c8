package androidx.compose.foundation.text

// Cases 0 and 1 delegate to case 2, which compares the text with the one of the current layout.
class r_2(
    val b: a3?,
    val a: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        when (a) {
            0, 1 -> {
                // A null b yields false without reaching case 2.
                return b?.let {
                    r_2(it, 2).invoke()
                } ?: false
            }

            else -> {
                // Case 2 needs a non-null b; b!! throws NullPointerException otherwise.
                val textFieldId = b!!.b
                val textLayoutResult = (b.a.value as g1.u0_2?)?.a
                val layoutId = textLayoutResult?.a
                return layoutId == textFieldId
            }
        }
    }
}
