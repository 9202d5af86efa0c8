package com.valdelor.panda.shared.domain.tag

import com.valdelor.panda.shared.domain.book.Book
import com.drake.brv.item.ItemDrag
import kotlinx.serialization.Serializable

@Serializable
class TagWithBook(
    val tag: Tag,
    val books: MutableList<Book>,
    val isAdd : Boolean = false
) : ItemDrag {
    companion object {
        /**
         * One shared placeholder for the add entry; every reference sees the same mutable books
         * list.
         */
        @JvmField
        val ADD_TAG_WITH_BOOK = TagWithBook(
            Tag(
                id = "",
                name = "",
                tagType = TagType.BOOK,
                position = -1,
                remark = "",
                isDeleted = false,
                syncTime = 0,
                createTime = 0,
                updateTime = 0
            ),
            mutableListOf(),
            isAdd = true
        )
    }

    // A tag without an id (the "add" placeholder) cannot be dragged (0); the others move in all
    // directions (15).
    /**
     * The value set is ignored; the orientation is always derived from tag.id.
     */
    override var itemOrientationDrag: Int
        get() {
            if (tag.id.isEmpty()) return 0
            return 15
        }
        set(value) {
        }
}
