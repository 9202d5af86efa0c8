/*
 * Writes edited chapters back through the resolved DAO as chapter entities.
 */
package com.valdelor.panda.shared.domain.chapter

import com.valdelor.panda.shared.helper.TimeUtils
import entity.ChapterEntity

internal suspend fun updateChaptersBody(
    useCase: ChapterUseCase,
    chapters: List<Chapter>,
) {
    val chapterDao = ChapterUseCase.resolveChapterDao(useCase)
    // Every field is copied from the chapter as is, except updateTime, which is stamped with the
    // current time for each row.
    val tables = chapters.map { chapter ->
        ChapterEntity(
            bookUid = chapter.bookUid,
            level = chapter.level,
            title = chapter.title,
            position = chapter.position,
            wordCount = chapter.wordCount,
            id = chapter.id,
            isDeleted = chapter.isDeleted,
            createTime = chapter.createTime,
            updateTime = TimeUtils.currentTimeMillis(),
            syncTime = chapter.syncTime,
        )
    }
    chapterDao.updateAll(tables)
}
