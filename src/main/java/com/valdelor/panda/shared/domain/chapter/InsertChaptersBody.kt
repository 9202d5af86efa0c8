/*
 * Converts each Chapter to an entity tagged with the given book id, then inserts them all through
 * the resolved DAO.
 */
package com.valdelor.panda.shared.domain.chapter

import mapper.toChapterEntity

internal suspend fun insertChaptersBody(
    useCase: ChapterUseCase,
    chapters: List<Chapter>,
    bookId: String,
) {
    ChapterUseCase.resolveChapterDao(useCase).insertAll(
        chapters.map { it.toChapterEntity(bookId) },
    )
}
