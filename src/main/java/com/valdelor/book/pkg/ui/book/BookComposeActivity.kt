/*
 * Compose version of the book page: it reports BOOK_DETAIL as its page, initialises the detail
 * view model from the book_id argument and accepts the launch only when that id is non-empty. Back
 * first leaves note selection mode before falling through to the default behaviour.
 */
package com.valdelor.book.pkg.ui.book

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Book activity
 */
@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseComposeRootActivity::class)
class BookComposeActivity : Hilt_BookComposeActivity() {

    companion object {}

    /**
     * Both view models come from Koin and are scoped to this activity.
     */
    private val bookDetailViewModel: BookDetailViewModel by viewModel()

    private val selectionViewModel: BookNoteViewModel by viewModel()

    override fun checkArguments(intent: Bundle?, savedInstanceState: Bundle?): Boolean = intent?.getString(
        "book_id",
        ""
    ).let { bookId ->
        LogUtils.d("bookId: $bookId")
        bookDetailViewModel.init(bookId = bookId)
        !bookId.isNullOrEmpty()
    }

    override fun getCurrentPage(): AppPages
        = AppPages.BOOK_DETAIL

    override fun onBackPressed() {
        if (selectionViewModel.isSelecting) {
            selectionViewModel.exitSelecting()
        } else {
            super.onBackPressed()
        }
    }
}
