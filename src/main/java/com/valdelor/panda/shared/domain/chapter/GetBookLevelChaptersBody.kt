/*
 * Loads a book's stored chapters by key, then arranges them into a tree of top-level chapters.
 */
package com.valdelor.panda.shared.domain.chapter

import chapter.ChapterLevel1
import mapper.toChapter
import tree.buildChapterTree

internal suspend fun getBookLevelChaptersBody(
    useCase: ChapterUseCase,
    bookId: String,
): List<ChapterLevel1> {
    val fetchedChapters = ChapterUseCase.resolveChapterDao(useCase).findByKey(bookId).map { it.toChapter() }
    return fetchedChapters.buildChapterTree()
}
