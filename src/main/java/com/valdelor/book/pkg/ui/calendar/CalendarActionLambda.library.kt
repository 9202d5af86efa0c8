package com.valdelor.book.pkg.ui.calendar

import items.Item
import items.ItemGroup

// Kind 2 and the last branch of CalendarActionLambda, moved here unchanged: no file of the tree constructs them
// (ItemListContent builds kind 1, CalendarComposedLambda kind 0), and their bodies index the item groups of a
// library's format internals (items.ItemGroup / items.Item, which no public API offers; the tree's pattern/ package
// holds the same shapes). Dead library code, left out of the build (left-out.txt).
class CalendarActionLambdaLibrary(
    private val target: Any,
    private val index: Int,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            2 -> {
                val c = target as ItemGroup
                val o = c.getItems()[index]
                return o as Item
            }

            else -> {
                val p = target as List<Item>
                val event = p[index]
                return event
            }
        }
    }
}
