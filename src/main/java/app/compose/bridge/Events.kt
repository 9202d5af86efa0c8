package app.compose.bridge

/** Event bus that passes a raised value to every handler registered for its definition. */
class Events {
    val handlers = kj.c_2()

    fun raise(
        definition: BookInfoCallbackAction,
        value: Any?,
    ) {
        val head: io.ktor.util.internal.b_2? = handlers.b(definition) as io.ktor.util.internal.a_2?
        var failure: Throwable? = null
        if (head != null) {
            // The list is circular: the walk starts after head and stops on returning to it, and
            // nodes that are not HandlerNode are skipped.
            var node = head.d() as io.ktor.util.internal.b_2
            while (node != head) {
                if (node is HandlerNode) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        (node.handler as (Any?) -> Unit).invoke(value)
                    } catch (e: Throwable) {
                        // Later failures are attached to the first one
                        if (failure != null) {
                            failure.addSuppressed(e)
                        } else {
                            failure = e
                        }
                    }
                }
                node = ik.a_2.h0(node.d())
            }
        }
        if (failure != null) {
            // Every handler runs even if earlier ones throw; the first failure is rethrown only
            // after the whole list.
            throw failure
        }
    }
}
