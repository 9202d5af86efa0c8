package com.valdelor.book.pkg.ui.settings.pages

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Collections
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import com.valdelor.panda.shared.domain.settings.MemoryTab
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import reflect.ReflectedType

/**
 * Mode 0 moves the item at position up one slot and mode 1 moves it down one. Any other mode
 * resolves the type argument at position of a ReflectedType.
 */
internal class ReorderOrTypeArgumentAction(
    private val source: Any,
    private val position: Int,
    private val target: Any,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val order = source as List<*>
                // The swap works on a copy, so the source list is never mutated and the view model
                // gets a new list.
                val swapped = order.toMutableList()
                // position must be at least 1, because 0 gives index -1 and Collections.swap
                // throws. For example, [A, B, C] at 2 becomes [A, C, B].
                Collections.swap(swapped, position, position - 1)
                @Suppress("UNCHECKED_CAST")
                (target as AppConfigViewModel).setMemoryTabOrder(swapped as List<MemoryTab>)
                return Unit
            }
            1 -> {
                val order = source as List<*>
                val swapped = order.toMutableList()
                // position must be below lastIndex, otherwise position + 1 is out of range.
                Collections.swap(swapped, position, position + 1)
                @Suppress("UNCHECKED_CAST")
                (target as AppConfigViewModel).setMemoryTabOrder(swapped as List<MemoryTab>)
                return Unit
            }
            else -> {
                val container = source as ReflectedType
                val method = container.javaType()
                val arguments =
                    when (method) {
                        is Class<*> -> {
                            // For a raw Class, an array yields its component type. Any other class
                            // falls back to Object, whatever position is.
                            if (method.isArray()) {
                                method.getComponentType()
                            } else {
                                Object::class.java
                            }
                        }
                        is GenericArrayType -> {
                            // A generic array has exactly one argument, so only position 0 is
                            // accepted.
                            if (position != 0) {
                                throw KotlinReflectionInternalError(
                                    "Array type has been queried for a non-0th argument: $container"
                                )
                            }
                            method.getGenericComponentType()
                        }
                        is ParameterizedType -> {
                            // Here target must be a Lazy whose value is a list of Type, indexed by
                            // position.
                            val values = (target as Lazy<*>).value as List<*>
                            var current = values[position] as Type
                            // A wildcard resolves to its lower bound if it has one (? super T
                            // gives T). Otherwise it resolves to its first upper bound (? extends
                            // T gives T, and a bare ? gives Object).
                            if (current is WildcardType) {
                                val wildcard = current as WildcardType
                                val lower = wildcard.getLowerBounds()
                                current = lower.firstOrNull()
                                    ?: wildcard.getUpperBounds().first()
                            }
                            current
                        }
                        else -> {
                            throw KotlinReflectionInternalError(
                                "Non-generic type has been queried for arguments: $container"
                            )
                        }
                    }
                return arguments
            }
        }
    }
}
