/*
 * Saves one edited chapter by wrapping it in a single-element list for the batch repository
 * update.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.domain.chapter.Chapter

 internal suspend fun ChapterEditViewModel.changeChapterName(newChapter: Chapter) {
        chapterRepository.updateChapters(listOf(newChapter))
    }
