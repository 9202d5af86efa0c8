/*
 * Wraps one semantics configuration in a modifier element. Its equality, hash code and printed
 * form all come from that configuration alone, so two wrappers holding equal configurations are
 * interchangeable as keys.
 */
package app.glance.modifier

import androidx.glance.p_2
import androidx.glance.semantics.a_2

/**
 * Glance modifier element that carries a semantics configuration.
 */
class SemanticsModifierImpl(val configuration: a_2) : p_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SemanticsModifierImpl) return false

        if (configuration != other.configuration) return false

        return true
    }

    override fun hashCode(): Int {
        return configuration.hashCode()
    }

    override fun toString(): String {
        return "SemanticsModifier(configuration=$configuration)"
    }
}
