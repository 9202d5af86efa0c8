/*
 * Opens the book-sharing screen for one tag. The tag id comes from the "book_id" extra and is
 * passed to ShareTagsViewModel.init during argument checking, before anything reads the view
 * model's state. The toolbar from the shared share-books binding serves as the title bar.
 */
package com.valdelor.book.pkg.ui.share.books.tag

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valdelor.book.pkg.databinding.ActivityShareBooksBinding
import com.valdelor.book.pkg.ui.share.books.BaseShareBooksActivity
import com.valdelor.panda.shared.viewmodel.share.ShareTagsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

@AndroidEntryPoint(BaseShareBooksActivity::class)
class ShareTagActivity : Hilt_ShareTagActivity<ActivityShareBooksBinding>() {

    /**
     * Created through Koin on first access. It uses LazyThreadSafetyMode.NONE, so it must only be
     * touched from the main thread.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ShareTagsViewModel>()
    }

    override fun checkArguments(arguments: Bundle?, savedInstanceState: Bundle?): Boolean {
        // A missing "book_id" extra returns false; its value is handed to init as the tag id.
        val tagId = arguments?.getString("book_id") ?: return false
        viewModel.init(tagId)
        return true
    }

    override fun getTitleBarView(): View {
        return binding.toolbar
    }

    companion object
}
