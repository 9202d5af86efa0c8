package app.setup

import android.os.Bundle
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement

/**
 * The ref is shared, so writes made here are seen by whoever holds it.
 */
class KeyFilter(
    private val ref: Ref.ObjectRef<Any?>,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        // True when the key is absent from the referenced bundle (or there is no bundle)
        0 -> {
            val key = p as String
            val element = ref.element
            element == null || !(element as Bundle).containsKey(key)
        }
        else -> {
            // Any other kind replaces the stored element and returns Unit.
            ref.element = p as JsonElement
            Unit
        }
    }
}
