package com.valdelor.panda.shared.domain.rel

import com.valdelor.panda.shared.helper.TimeUtils

/**
 * Mark all book_tag relations for a given tag as deleted.
 */
suspend fun BookTagRelUseCase.markBookTagDeleted(tagId: String) {
    // Every row this call marks receives the same timestamp.
    val now = TimeUtils.currentTimeMillis()
    noteTagDao.markDeletedByTagId(tagId, now)
}
