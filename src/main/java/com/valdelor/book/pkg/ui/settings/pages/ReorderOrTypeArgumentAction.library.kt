/*
 * Finds the Java type of one type argument of a reflected type. `position` picks the argument, and
 * `target` supplies the argument list of a parameterized type lazily. `mode` is never read,
 * because the `when` has only its `else` branch.
 */
package com.valdelor.book.pkg.ui.settings.pages

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import reflect.ReflectedType

// The last case of ReorderOrTypeArgumentAction (any mode but 0 and 1), moved here unchanged: no
// file of the tree constructs it, and its body is kotlin-reflect's internal type-argument lookup
// (it throws kotlin.reflect.jvm.internal.KotlinReflectionInternalError, which no public API
// offers). Dead library code, left out of the build (left-out.txt).
internal class ReorderOrTypeArgumentActionLibrary(
    private val source: Any,
    private val position: Int,
    private val target: Any,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            else -> {
                val container = source as ReflectedType
                val method = container.javaType()
                val arguments =
                    when (method) {
                        is Class<*> -> {
                            // An array class yields its component type, so `String[]` gives
                            // `String`. Any other plain class yields `Object`.
                            if (method.isArray()) {
                                method.getComponentType()
                            } else {
                                Object::class.java
                            }
                        }
                        is GenericArrayType -> {
                            // A generic array type has exactly one argument, so any position other
                            // than 0 throws.
                            if (position != 0) {
                                throw KotlinReflectionInternalError(
                                    "Array type has been queried for a non-0th argument: $container"
                                )
                            }
                            method.getGenericComponentType()
                        }
                        is ParameterizedType -> {
                            // `target` must be a `Lazy` whose value is a list of `Type`. A
                            // position past the end of that list throws
                            // `IndexOutOfBoundsException`.
                            val values = (target as Lazy<*>).value as List<*>
                            var current = values[position] as Type
                            // A wildcard resolves to its first lower bound if it has one, else to
                            // its first upper bound. So `? super Number` gives `Number`, `?
                            // extends CharSequence` gives `CharSequence`, and a bare `?` gives
                            // `Object`.
                            if (current is WildcardType) {
                                val wildcard = current as WildcardType
                                val lower = wildcard.getLowerBounds()
                                current = lower.firstOrNull()
                                    ?: wildcard.getUpperBounds().first()
                            }
                            current
                        }
                        else -> {
                            // Any other type, such as a type variable, has no arguments to read,
                            // so it throws.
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
