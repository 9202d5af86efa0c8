/*
 * Inserts a batch of new chapters under the given book id through the chapter repository.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.domain.chapter.Chapter

 internal suspend fun ChapterEditViewModel.addRangeChapters(newChapters: List<Chapter>, bookId : String){
        chapterRepository.insertChapters(bookId = bookId, chapters = newChapters)
    }
