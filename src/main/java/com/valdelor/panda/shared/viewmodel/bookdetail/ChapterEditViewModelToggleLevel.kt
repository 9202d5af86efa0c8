/*
 * Saves the caller's already-modified chapter as a single-element list through the batch
 * repository update.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.domain.chapter.Chapter

 internal suspend fun ChapterEditViewModel.toggleLevel(newChapter: Chapter) {
        chapterRepository.updateChapters(listOf(newChapter))
    }
