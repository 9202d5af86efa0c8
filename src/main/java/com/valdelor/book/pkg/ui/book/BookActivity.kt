/*
 * Hosts the book page in a view-binding layout and wires note selection to its command bar. The
 * detail view model is initialised from the book_id argument, and the selection view model drives
 * the merge and favorite controls. Back first leaves selection mode.
 */
package com.valdelor.book.pkg.ui.book

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.databinding.ActivityBookBinding
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import com.valdelor.book.pkg.base.BaseAppActivity
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Book activity
 */
@AndroidEntryPoint(BaseAppActivity::class)
class BookActivity : Hilt_BookActivity<ActivityBookBinding>() {

    companion object {
        /**
         * Launches BookComposeActivity, not this class, passing id under book_id.
         */
        fun start(
            id: String,
        ) {
            val bundle = Bundle().apply {
                putString("book_id", id)
            }

            ActivityUtils.startActivity(bundle, BookComposeActivity::class.java)
        }
    }

    private val bookDetailViewModel: BookDetailViewModel by viewModel()

    private val selectionViewModel: BookNoteViewModel by viewModel()

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        binding.noteCmdView.run {
            this.setToBookVisible(true)
            this.setMergeNotesVisible(true)
        }
    }

    override fun initData() {
        // Merge needs at least two notes: a count of 2 enables it, while 1 or 0 disables it.
        collectOnStarted(selectionViewModel.selectedCountFlow) { count ->
            binding.noteCmdView.setMergeNotesEnable((count as Int) > 1)
        }

        collectOnStarted(selectionViewModel.allSelectedReadOnly) { isAllFavorite ->
            LogUtils.d("全选状态 collectOnLifecycle $isAllFavorite")
            binding.noteCmdView.setAllFavorite(isAllFavorite)
        }
    }

    /**
     * A missing key gives an empty string and a null bundle gives null; both make the check return
     * false, though init still receives the value.
     */
    override fun checkArguments(intent: Bundle?, savedInstanceState: Bundle?): Boolean = intent?.getString(
        "book_id",
        ""
    ).let { bookId ->
        LogUtils.d("bookId: $bookId")
        bookDetailViewModel.init(bookId = bookId)
        !bookId.isNullOrEmpty()
    }

    override fun onBackPressed() {
        // While notes are selected, back only exits selection and keeps the activity open.
        if (selectionViewModel.isSelecting) {
            selectionViewModel.exitSelecting()
        } else {
            super.onBackPressed()
        }
    }
}
