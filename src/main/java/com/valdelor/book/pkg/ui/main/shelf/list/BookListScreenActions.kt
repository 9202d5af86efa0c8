package com.valdelor.book.pkg.ui.main.shelf.list

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel
import com.valdelor.book.pkg.helper.ExportHelper

/*
 * The book-list page's actions on its view model (BookListScreen / BookListRoute), in the forms
 * the page calls them: the row gestures, the markdown exports with their share step
 * (IndexedCallback, into the export folder that ExportHelper makes when missing), deleting the checked books and a recommendation taken from a review.
 */

/** While selecting, a tap checks or unchecks the book; otherwise it opens the book. */
fun BookListDetailViewModel.onBookClick(book: SelectableBook) {
    if (isSelecting()) {
        setBookChecked(book.book.id, !book.isChecked)
    } else {
        BookActivity.start(book.book.id)
    }
}

/** Outside selection, a long press checks the book and enters selection. */
fun BookListDetailViewModel.onBookLongClick(book: SelectableBook) {
    if (isSelecting()) return
    setBookChecked(book.book.id, true)
    toggleSelecting()
}

fun BookListDetailViewModel.onBookCheckChange(book: SelectableBook, checked: Boolean) =
    setBookChecked(book.book.id, checked)

/** Exports the list as markdown and shares the file (IndexedCallback 0). */
fun BookListDetailViewModel.shareMarkdown() =
    shareAsMarkdownPlain(ExportHelper::getExportMDPath, IndexedCallback(viewModelScope, 0))

/** Exports the list as Obsidian markdown and shares the file (IndexedCallback 1). */
fun BookListDetailViewModel.shareMarkdownObsidian() =
    shareAsMarkdownFull(ExportHelper::getExportMDPath, IndexedCallback(viewModelScope, 1))

/** Deletes the checked books, then leaves selection, as the shelf's delete does. */
suspend fun BookListDetailViewModel.deleteSelectedBooks() {
    bookRepository.deleteBooks(getCheckedBookIds())
    showToast("删除成功")
    toggleSelecting()
}

fun BookListDetailViewModel.updateRecommend(bookId: String?, recommend: String?) =
    changeRecommend(bookId.orEmpty(), recommend.orEmpty())

/** Opens the book's review selector; the picked review becomes its recommendation (ShelfListCallback 2). */
fun BookListDetailViewModel.selectRecommendFromReview(activity: FragmentActivity, bookId: String?) {
    val book = books.value.firstOrNull { it.book.id == bookId } ?: return
    ShelfListCallback(2, activity, this).invoke(book)
}

/** Opens the list's share-as-image page. */
fun shareBookListImage(tagId: String) = ShareBookListActivity.start(tagId)
