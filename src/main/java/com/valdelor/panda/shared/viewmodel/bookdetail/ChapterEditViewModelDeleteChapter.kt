/*
 * Marks a chapter deleted by saving a copy with isDeleted set to true through the update call, not
 * a delete call.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.domain.chapter.Chapter

 internal suspend fun ChapterEditViewModel.deleteChapter(chapter: Chapter) {
        chapterRepository.updateChapters(listOf(chapter.copy(isDeleted = true)))
    }
