/*
 * Loads a book's chapters into chaptersState and, when progress is tracked by chapter, selects the
 * chapter whose position equals currentProgress.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.types.ProgressType

 internal suspend fun ChapterEditViewModel.loadChapters(bookId: String, book: Book) {
        val chapters = chapterRepository.getBookChapter(bookId)
        chaptersState.value = chapters
        if (book.progressType == ProgressType.CHAPTER) {
            // With no match, such as currentProgress 5 and positions 1 to 4, the selection becomes
            // null, while other progress types leave it unchanged.
            selectedChapterState.value = chapters.firstOrNull { it.position == book.currentProgress }
        }
    }
