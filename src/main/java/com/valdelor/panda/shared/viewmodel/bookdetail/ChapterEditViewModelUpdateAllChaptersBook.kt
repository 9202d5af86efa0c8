/*
 * Saves the whole given book through the book repository, and no chapter data is written here.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.domain.book.Book

 internal suspend fun ChapterEditViewModel.updateAllChaptersBook(newBook: Book){
        bookRepository.updateBook(newBook)
    }
