/*
 * Writes every chapter in the given list back through one batch repository update call.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.domain.chapter.Chapter

 internal suspend fun ChapterEditViewModel.updateAllChapters(chapters: List<Chapter>) {
        chapterRepository.updateChapters(chapters)
    }
