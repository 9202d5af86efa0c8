package androidx.compose.foundation.text

// Case 0 of StateSetterLambda, moved here unchanged: no file of the tree constructs it, and its body copies foundation's
// text-selection internals (a selection's two anchors and its handles-crossed flag, z.v_2, picking the anchor
// that comes first). Dead library code, left out of the build (left-out.txt).
class StateSetterLambdaLibrary(
    val b: androidx.compose.runtime.MutableState<Any?>,
    val a: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        when (a) {
            0 -> {
                val choice = p1 as z.v_2
                // choice.c picks between the two candidates: b when c is true, a otherwise.
                val newValue = if (choice.c) choice.b else choice.a
                b.value = newValue
            }
        }
        return Unit
    }
}
