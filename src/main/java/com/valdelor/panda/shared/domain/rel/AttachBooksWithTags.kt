package com.valdelor.panda.shared.domain.rel

import com.valdelor.panda.shared.helper.TimeUtils
import entity.BookTag

/**
 * Attach multiple books to multiple tags in a single transaction.
 * Every book is associated with every tag; books are walked in reverse order and,
 * for each book, positions start at -1 and decrease with every tag.
 */
suspend fun BookTagRelUseCase.attachBooksWithTags(bookIds: List<String>, tagIds: List<String>) {
    // One timestamp for the whole call, so every row gets equal createTime and updateTime.
    val now = TimeUtils.currentTimeMillis()
    val bookTags = mutableListOf<BookTag>()
    bookIds.asReversed().forEach { bookId ->
        var position = -1
        tagIds.forEach { tagId ->
            bookTags.add(
                BookTag(
                    book_id = bookId,
                    tag_id = tagId,
                    position = position--,
                    isDeleted = false,
                    createTime = now,
                    updateTime = now,
                    syncTime = 0,
                )
            )
        }
    }
    noteTagDao.batchInsert(bookTags)
}
