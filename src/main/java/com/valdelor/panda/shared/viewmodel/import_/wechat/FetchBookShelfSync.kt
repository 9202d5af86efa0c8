/*
 * Loads the user's note books with the cookie and matches each against the books in appConfig,
 * first by prefixed id and then by title. Only unmatched notes start checked. The list is sorted
 * checked-first, published to both notes flows, and the selected count and load state are updated.
 * An exception instead sets an Error state. After success or a caught exception, loading is hidden
 * on Main.
 */
package com.valdelor.panda.shared.viewmodel.import_.wechat

import com.valdelor.panda.shared.base.error.UnknownError
import com.valdelor.panda.shared.data.entity.wechat.NoteInfo
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.helper.IdUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WeChatImportViewModel.fetchBookShelfSync(cookie: String) {
  try {
    val newBooks = mutableListOf<NoteInfo>()
    newBooks += importer.mineNoteBooks(cookie = cookie)
    val books = appConfig.books.value
    val booksMap = books.associateBy { it.id }
    val booksNameMap = books.associateBy { it.name }
    newBooks.forEach {
      // Stored ids carry a source prefix, so the raw id is prefixed before lookup.
      val bookId = IdUtils.withSourcePrefix(it.bookId, BookSource.WE_CHAT)
      if (booksMap.containsKey(bookId)) {
        it.similarBook = booksMap[bookId]
      } else if (booksNameMap.containsKey(it.book.title)) {
        it.similarBook = booksNameMap[it.book.title]
      }
      it.isChecked = it.similarBook == null
    }
    if (newBooks.size > 1) {
      newBooks.sortWith(NoteCheckedComparator())
    }
    notesFlow.value = newBooks
    filteredNotesFlow.value = newBooks
    updateSelectedCount()
    loadStateFlow.value = ImportResult.SuccessResult.INSTANCE
  } catch (e: Exception) {
    loadStateFlow.value = Error(UnknownError(cause = e))
  }
  withContext(Dispatchers.Main) {
    fetchBookShelfHideLoading()
  }
}
