/*
 * Reads every stored chapter through the resolved DAO and maps each to a Chapter.
 */
package com.valdelor.panda.shared.domain.chapter

import mapper.toChapter

internal suspend fun getAllChaptersBody(useCase: ChapterUseCase): List<Chapter> = (ChapterUseCase.resolveChapterDao(useCase).getAllChapters().map { it.toChapter() }).toMutableList()
