/*
 * Swaps one memory tab with its upper or lower neighbour and passes the new order to the view
 * model, packaged as a zero-argument action. The source list is never changed: a mutable copy is
 * swapped and handed to setMemoryTabOrder, and the action returns Unit.
 */
package com.valdelor.book.pkg.ui.settings.pages

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Collections
import com.valdelor.panda.shared.domain.settings.MemoryTab
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

/**
 * Mode 0 moves the item at position up one slot and mode 1 moves it down one.
 */
internal class ReorderOrTypeArgumentAction(
    private val source: Any,
    private val position: Int,
    private val target: Any,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Any mode other than 0 takes the move-down branch.
        when (mode) {
            0 -> {
                val order = source as List<*>
                val swapped = order.toMutableList()
                // Position must be at least 1, or index -1 throws IndexOutOfBoundsException; for
                // example position 2 in [A, B, C] gives [A, C, B].
                Collections.swap(swapped, position, position - 1)
                @Suppress("UNCHECKED_CAST")
                (target as AppConfigViewModel).setMemoryTabOrder(swapped as List<MemoryTab>)
                return Unit
            }
            else -> {
                val order = source as List<*>
                val swapped = order.toMutableList()
                // Position must be below the last index, or position + 1 is out of range; position
                // 0 in [A, B, C] gives [B, A, C].
                Collections.swap(swapped, position, position + 1)
                @Suppress("UNCHECKED_CAST")
                (target as AppConfigViewModel).setMemoryTabOrder(swapped as List<MemoryTab>)
                return Unit
            }
        }
    }
}
