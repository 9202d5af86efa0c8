/*
 * Passes the given chapters unchanged to one batch repository update, so the caller must supply
 * their final values.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.domain.chapter.Chapter

 internal suspend fun ChapterEditViewModel.autoAddPrefix(chapters: List<Chapter>){
        chapterRepository.updateChapters(chapters)
    }
