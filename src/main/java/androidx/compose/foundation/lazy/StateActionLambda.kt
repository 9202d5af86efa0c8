/*
 * Runs one of many small no-argument actions on a single MutableState, chosen by kind. Some build
 * interval content from the stored lambda, some read or require the value, and most write a fixed
 * value or flip a Boolean. Each call works on b.value directly, so the effect shows wherever that
 * state is observed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy

import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.settings.AppSettings

/**
 * One class stands in for many no-argument lambdas; kind picks the body.
 */
class StateActionLambda(
    @JvmField val b: MutableState<Any?>,
    // Selects which merged lambda body runs.
    @JvmField val kind: Int
): ()-> Any? {
    override fun invoke(): Any? {
        return when(kind){
            // Kinds 0 and 1 wrap the stored lambda without calling it; a value of any other type
            // fails at the cast.
            0 -> LazyListIntervalContent(b.value as Function1<LazyListScope, Unit>)
            1 -> androidx.compose.foundation.lazy.grid.LazyGridIntervalContent(b.value as Function1<androidx.compose.foundation.lazy.grid.LazyGridScope, Unit>)
            2 -> if (b == null) null else b.value
            // Kinds 3 to 5 throw IllegalStateException with this message when the value is null.
            3 -> (b.value as androidx.compose.ui.layout.LayoutCoordinates?) ?: error("Required value was null.")
            4 -> {
                (b.value as androidx.compose.ui.layout.LayoutCoordinates?) ?: error("Required value was null.")
            }
            5 -> {
                (b.value as androidx.compose.ui.layout.LayoutCoordinates?) ?: error("Required value was null.")
            }
            6 -> b.value
            // Kinds 7 to 10 flip the stored Boolean and return Unit; a null or non-Boolean value
            // fails at the cast.
            7 -> {
                b.value = !(b.value as Boolean)
            }
            8 -> {
                b.value = !(b.value as Boolean)
            }
            9 -> {
                b.value = !(b.value as Boolean)
            }
            10 -> {
                b.value = !(b.value as Boolean)
            }
            // Kinds 11 to 27 only write a fixed value and return Unit.
            11 -> { b.value = false }
            12 -> { b.value = true }
            13 -> { b.value = true }
            14 -> { b.value = null }
            15 -> { b.value = true }
            16 -> { b.value = false }
            17 -> { b.value = null }
            18 -> { b.value = false }
            19 -> { b.value = false }
            20 -> { b.value = true }
            21 -> { b.value = false }
            22 -> { b.value = "" }
            23 -> { b.value = true }
            24 -> { b.value = false }
            25 -> { b.value = false }
            26 -> { b.value = false }
            27 -> { b.value = null }
            28 -> {
                // Kind 28 returns homeBottom from the stored settings without writing anything.
                val settings = b.value as AppSettings
                settings.homeBottom
            }
            else -> {
                // Only the second copy parameter changes; the first is passed through unchanged.
                val filter = b.value as NoteFilter
                b.value = filter.copy(filter.component1(), false)
            }
        }
    }
}
