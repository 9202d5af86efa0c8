package com.valdelor.book.pkg.ui.shelf.author

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.models
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityStatusBooksBinding
import com.valdelor.book.pkg.extension.book.setupWithGridBook
import com.valdelor.book.pkg.ui.share.books.author.ShareAuthorBooksActivity
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView
import com.evdavex.mojito.entension.collectOnLifecycle
import com.evdavex.mojito.entension.onClick
import com.evdavex.mojito.entension.showIf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.valdelor.book.pkg.ui.selector.BaseBookSelectorActivity::class)
class AuthorBooksActivity : Hilt_AuthorBooksActivity<ActivityStatusBooksBinding>() {
    companion object Launcher {
        fun start(author: String) {
            val bundle = Bundle()
            // Read back with getString under the same "arg_author" key; both sides must change
            // together.
            bundle.putSerializable("arg_author", author)
            ActivityUtils.startActivity(bundle, AuthorBooksActivity::class.java)
        }
    }
    private val viewModelLazy = viewModels<AuthorBookViewModel>()
    private val authorViewModel: AuthorBookViewModel
        get() = viewModelLazy.value
    override val viewModel: AuthorBookViewModel
        get() = authorViewModel

    override val toolbar: ConstraintLayout
        get() = binding.toolbar

    override val bookCmdView: BookCmdView
        get() = binding.bookCmdView

    /**
     * Passed to the grid as isSelectMode, so books open without multi-select here.
     */
    override val isSelectionEnabled: Boolean
        get() = false

    override val toolbarLayouts: List<ConstraintLayout>
        get() = listOf(binding.selectToolBar, binding.bookCmdView)

    private var author: String = ""
    // The "other authors" group has no share menu and shows each book's author instead of its name
    private val isOtherAuthor get() = author == "其他作者"
    /**
     * A getter, so it reflects author at the time of each access rather than at construction.
     */
    override val switchableViews: List<View>
        get() = if (isOtherAuthor) listOf(binding.ivBack, binding.tvTitle)
        else listOf(binding.ivBack, binding.tvTitle, binding.tvMenu)
    override val rvBooks: RecyclerView
        get() = binding.rvBooks
    override val selectToolbar: SelectToolbar
        get() = binding.selectToolBar

    override fun initObserver() {
        super.initObserver()
        collectOnLifecycle(authorViewModel.booksFlow) {
            binding.rvBooks.models = it
            // Title pairs the author with the emitted list size, e.g. three books for author "A"
            // gives "A(3)".
            binding.tvTitle.text = "$author(${it.size})"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.ivBack.onClick { finish() }
        binding.tvMenu.showIf(!isOtherAuthor)
        binding.tvMenu.text = getString(R.string.emoji_share)
        // The share listener is attached only when the menu is shown.
        if (!isOtherAuthor) {
            binding.tvMenu.setOnClickListener {
                ShareAuthorBooksActivity.start(author)
            }
        }

    }

    override fun initRvBooks() {
        binding.rvBooks.setupWithGridBook(
            isSelectMode = isSelectionEnabled,
            onResetSelect = { viewModel.onSelectionReset()},
            selectFetcher = { viewModel.selectorState.value },
            selectCountFetcher = { viewModel.refreshSelectedCount()},
            onItemSelect = { viewModel.toggleMultiSelect()},
            customBookName = { if (isOtherAuthor) it.book.author else it.book.name }
        )
    }

    override fun parseArguments(arguments: Bundle?, savedInstanceState: Bundle?): Boolean {
        // A missing author argument returns false without reaching the base class, and author
        // keeps its empty default.
        val authorArg = arguments?.getString("arg_author") ?: return false
        // Assigned before calling super so anything the base class runs from parseArguments
        // already sees the author.
        author = authorArg
        return super.parseArguments(arguments, savedInstanceState)
    }

    override fun loadAuthorBooks(arguments: Bundle?) {
        super.loadAuthorBooks(arguments)
        // Runs after the base loading so this author's books drive booksFlow.
        authorViewModel.selectAuthor(author)
    }
}
