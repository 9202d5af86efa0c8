/*
 * Wraps a ReadingBook as a draggable list row that may move only up or down, and any orientation
 * assigned to it is ignored.
 */
package com.valdelor.book.pkg.ui.main.home

import androidx.recyclerview.widget.ItemTouchHelper

import com.valdelor.panda.shared.domain.book.ReadingBook

import com.drake.brv.item.ItemDrag

data class OrderReadingBook(val book: ReadingBook) : ItemDrag {
    override var itemOrientationDrag: Int
        get() = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        set(value) {}
}
