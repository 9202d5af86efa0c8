/*
 * Loads the stored chapters whose ids are in the given list.
 */
package com.valdelor.panda.shared.domain.chapter

import mapper.toChapter

internal suspend fun getChaptersByIdsBody(
    ids: List<String>,
    useCase: ChapterUseCase,
): List<Chapter> {
    // An empty id list returns at once, without calling the DAO.
    if (ids.isEmpty()) return emptyList()
    val chapterDao = ChapterUseCase.resolveChapterDao(useCase)
    return chapterDao.findChaptersByIds(ids).map { it.toChapter() }
}
