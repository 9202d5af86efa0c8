package com.valdelor.book.pkg.domain.tag

import com.valdelor.book.pkg.domain.book.Book
import com.drake.brv.item.ItemDrag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.domain.tag.Tag

data class TagWithBook(
    val tag: Tag,
    val books: MutableList<Book>,
    val isAdd: Boolean = false
) : ItemDrag {
    companion object {
        /**
         * One shared instance for the add slot; its empty tag id makes itemOrientationDrag 0, and
         * the ignored setter keeps it so.
         */
        val ADD_TAG_WITH_BOOK = TagWithBook(
            tag = Tag("", "", TagType.BOOK, -1, "", false, 0L, 0L, 0L),
            books = mutableListOf(),
            isAdd = true
        )
    }

    // A tag without an id (the "add" placeholder) cannot be dragged; every other tag can be dragged in all directions.
    override var itemOrientationDrag: Int
        get() = if (tag.id.isEmpty()) 0 else 15
        set(value) {}
}
