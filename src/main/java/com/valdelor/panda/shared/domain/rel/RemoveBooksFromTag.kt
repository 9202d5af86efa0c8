package com.valdelor.panda.shared.domain.rel

import com.valdelor.panda.shared.helper.TimeUtils

/**
 * Soft-delete the given books' memberships in the specified tag.
 */
suspend fun BookTagRelUseCase.removeBooksFromTag(bookIds: List<String>, tagId: String) {
    // One timestamp is passed for all books in bookIds.
    val now = TimeUtils.currentTimeMillis()
    noteTagDao.markDeletedByBooksAndTag(bookIds, tagId, now)
}
