package com.valdelor.panda.shared.domain.tag

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.platform.ItemDragOrientation
import kotlinx.serialization.Serializable
import draggable.ItemDraggable

@Serializable
class TagWithBook(
    val tag: Tag,
    val books: MutableList<Book>,
    val isAdd : Boolean = false
) : ItemDraggable() {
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

    // A tag without an id (the "add" placeholder) cannot be dragged.
    override fun getItemDragOrientation(): ItemDragOrientation {
        if (tag.id.isEmpty()) return ItemDragOrientation.NONE
        return ItemDragOrientation.ALL
    }

    /**
     * The value is ignored; getItemDragOrientation always derives the orientation from tag.id.
     */
    override fun setItemDragOrientation(value: ItemDragOrientation) {
    }
}
