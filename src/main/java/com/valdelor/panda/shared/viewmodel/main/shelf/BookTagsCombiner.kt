/*
 * Builds one entry per tag and fills it with the books its relations point to, in ascending
 * relation position. Then it puts the add-tag entry first.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.rel.BookTagRel
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagWithBook

fun combineBookTags(
    bookUis: List<Book>,
    allTags: List<Tag>,
    tagBooks: Map<String,List<BookTagRel>>
): List<TagWithBook> {
    val bookWithTagsList = allTags.map {
        TagWithBook(it, ArrayList()) // 关联的 books 可能是多个
    }.toMutableList()
    tagBooks.forEach { entry ->
        val tagId = entry.key
        // 查找到对应的 BookWithTags
        val bookWithTags = bookWithTagsList.firstOrNull {
            it.tag.id == tagId
        }
        // This is null when the map has a tag id missing from allTags, and then that whole
        // relation group is dropped.
        val tagBooks = bookWithTags?.books
        entry.value.sortedWith(BookTagPositionComparator()).forEach { rel: BookTagRel ->
            bookUis.firstOrNull { it.id == rel.bookId }?.apply {
                tagBooks?.add(this)
            }
        }
    }
    bookWithTagsList.add(0, TagWithBook.ADD_TAG_WITH_BOOK)
    return bookWithTagsList
}
