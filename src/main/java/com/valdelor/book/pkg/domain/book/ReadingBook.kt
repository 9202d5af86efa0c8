/*
 * Drag-orderable shelf entry for a book being read; a position of -1 marks the placeholder entry
 * that add() builds.
 */
package com.valdelor.book.pkg.domain.book

import androidx.annotation.Keep
import com.drake.brv.item.ItemDrag as DraggableItem

@Keep
data class ReadingBook(
    var position: Int,
    val id: String,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
    var book: Book? = null
): DraggableItem {

    /**
     * Always reports 0 and ignores writes.
     */
    override var itemOrientationDrag: Int
        get() = 0
        set(value) {}

    fun isAdd(): Boolean {
        return position == -1
    }

    companion object {
        /**
         * Builds the placeholder with an empty id, zero timestamps and no book, so isAdd() returns
         * true.
         */
        fun add(): ReadingBook {
            return ReadingBook(
                position = -1,
                id = "",
                isDeleted = false,
                createTime = 0,
                updateTime = 0,
                syncTime = 0)
        }
    }
}
