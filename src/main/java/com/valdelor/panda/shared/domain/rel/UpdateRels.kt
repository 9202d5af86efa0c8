/*
 * Converts each domain BookTagRel back into a BookTag entity and sends the whole list to the DAO's
 * batchUpdate in one call.
 */
package com.valdelor.panda.shared.domain.rel

import entity.BookTag

suspend fun BookTagRelUseCase.updateRels(rels: List<BookTagRel>) {
    noteTagDao.batchUpdate(
        rels.map {
            // Fields are copied as given, so this method does not set updateTime itself.
            BookTag(
                book_id = it.bookId,
                tag_id = it.tagId,
                position = it.position,
                isDeleted = it.isDeleted,
                createTime = it.createTime,
                updateTime = it.updateTime,
                syncTime = it.syncTime,
            )
        }
    )
}
