/*
 * Wraps a Book with list-row state (checked, ordering allowed, optional book-list link and read
 * status) so a BRV adapter can show, select and drag it. Drag orientation is derived from
 * enableOrder and bookListItem each time it is read, and copyBook builds new instances with chosen
 * fields replaced.
 */
package com.valdelor.panda.shared.platform.book

import com.drake.brv.item.ItemDrag
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.rel.BookListRel
import com.valdelor.panda.shared.domain.status.ReadStatus
import kotlinx.serialization.Serializable

/**
 * Every constructor property is serialized, so Book, BookListRel and ReadStatus must be
 * serializable as well.
 */
@Serializable
class SelectableBook(
    var book: Book,
    var isChecked: Boolean = false,
    var enableOrder: Boolean = false,
    var bookListItem: BookListRel? = null,
    var readStatus: ReadStatus? = null
 ): ItemDrag {

        // No dragging unless ordering is enabled; inside a book list only vertical moves (3), otherwise all directions (15)
        override var itemOrientationDrag: Int
            get() {
                // The value is recomputed on each read, and the empty setter discards assignments.
                if (!enableOrder) return 0
                return if (bookListItem != null) {
                     3
                } else {
                    15
                }
            }
            set(value) {
            }

        /**
         * A null argument keeps the current value, so copyBook(isChecked = true) changes only the
         * check state, and bookListItem or readStatus cannot be reset to null this way.
         */
        fun copyBook(
            book: Book? = null,
            isChecked: Boolean? = null,
            enableOrder: Boolean? = null,
            bookListItem: BookListRel? = null,
            readStatus: ReadStatus? = null
        ): SelectableBook {
            return SelectableBook(
                book ?: this.book,
                isChecked ?: this.isChecked,
                enableOrder ?: this.enableOrder,
                bookListItem ?: this.bookListItem,
                readStatus ?: this.readStatus
            )
        }
}
