package com.valdelor.panda.shared.domain.chapter

import kotlin.collections.e0_2
import mapper.toChapter

/**
 * Loads the chapter rows of every book, then maps each one to a Chapter.
 */
internal suspend fun getAllChaptersBody(useCase: ChapterUseCase): List<Chapter> = e0_2.v0(ChapterUseCase.resolveChapterDao(useCase).getAllChapters().map { it.toChapter() })
