@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.elnerel.backend

import app.helper.TextUtil
import injection.ScopeLookup
import korlibs.time.TimeSpan
import kotlin.collections.k0_2
import kotlin.collections.x_2
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.r_2
import reflect.PropertyHandle
import scope.ScopeParams

/**
 * Helpers moved out of [BackendHelpers] unchanged: no file calls them, and they name library
 * internals (the map-capacity and reflection-factory calls, Koin's scope lookup) or code that
 * stands elsewhere. Kept out of the build (left-out.txt).
 */
object BackendHelpersLibrary {

    fun minCapacity(iterable: Iterable<*>, count: Int): Int {
        // Never returns less than 16, even for an empty iterable or a zero count.
        val capacity = k0_2.a(x_2.o(iterable, count)); return if (capacity < 16) 16 else capacity
    }

    fun appendClassName(reflection: r_2, type: Class<*>, builder: StringBuilder): String {
        builder.append(reflection.b(type))
        return builder.toString()
    }

    fun timedPair(value: Int, text: String): Pair<String, TimeSpan> {
        val span = TextUtil.sumTimeSpan(value, 0)
        return Pair(text, span)
    }

    fun propertyReference(owner: Class<*>, name: String, signature: String, flags: Int, reflection: r_2): PropertyHandle {
        return reflection.h(PropertyReference1Impl(owner, name, signature, flags))
    }

    fun wrapInGroup(composer: androidx.compose.runtime.Composer, key: Int, composer2: androidx.compose.runtime.Composer, key2: Int): ScopeParams {
        // key is applied before the lookup and key2 after it, so the lookup runs between them.
        composer.startReplaceGroup(key)
        val params = ScopeLookup.current(composer2)
        composer.startReplaceGroup(key2)
        return params
    }
}
