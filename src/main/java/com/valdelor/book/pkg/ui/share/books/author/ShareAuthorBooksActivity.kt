package com.valdelor.book.pkg.ui.share.books.author

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valdelor.book.pkg.databinding.ActivityShareBooksBinding
import com.valdelor.book.pkg.ui.share.books.BaseShareBooksActivity
import com.valdelor.panda.shared.viewmodel.share.BooksShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

/**
 * Empty until checkArguments finds "arg_author"; returning false there stops setup.
 */
@AndroidEntryPoint(BaseShareBooksActivity::class)
class ShareAuthorBooksActivity : Hilt_ShareAuthorBooksActivity<ActivityShareBooksBinding>() {

    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[BooksShareViewModel::class.java]
    }

    companion object

    private var author: String = ""
    override fun checkArguments(arguments: Bundle?, savedInstanceState: Bundle?): Boolean {
        val author = arguments?.getString("arg_author") ?: return false
        this.author = author
        return true
    }

    override fun initListeners() {
        viewModel._text.value = "作者: $author"
        // Only the books written by this author are shared
        val allBooks = viewModel.bookRepository.books.value.toMutableList()
        // Exact string match against author, taken once from the current books value; later
        // repository changes are not re-filtered here.
        viewModel.selectedBooks.value = allBooks.filter { author == it.author }
    }

    override fun getTitleBarView(): View {
        return binding.toolbar
    }
}
