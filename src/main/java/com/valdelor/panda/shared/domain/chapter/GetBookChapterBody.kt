/*
 * Looks up one book's stored chapters by key and maps each to a Chapter.
 */
package com.valdelor.panda.shared.domain.chapter

import mapper.toChapter

internal suspend fun getBookChapterBody(useCase: ChapterUseCase, bookId: String): List<Chapter> =
    ChapterUseCase.resolveChapterDao(useCase).findByKey(bookId).map { it.toChapter() }
