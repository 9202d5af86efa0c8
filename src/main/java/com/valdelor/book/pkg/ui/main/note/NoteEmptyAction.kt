package com.valdelor.book.pkg.ui.main.note

import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.book.pkg.ui.search.SearchRemoteActivity
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel

/**
 * The note list's empty-state action: with books on the shelf it opens note entry for the first
 * shelf book, with none the remote search to add one, as the note history page's retry button does.
 */
fun BookShelfViewModel.retry(hasBooks: Boolean) {
    if (hasBooks) {
        openFirstBook { bookId -> NoteDetailActivity.startByBookId(bookId) }
    } else {
        ActivityUtils.startActivity(SearchRemoteActivity::class.java)
    }
}
