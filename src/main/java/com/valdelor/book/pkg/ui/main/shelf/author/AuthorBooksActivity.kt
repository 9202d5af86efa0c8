/*
 * Shows the shelf books written by one author. readArguments takes the name from the "arg_author"
 * extra, loadData asks ShelfViewModel for that author's books, and observeData puts each emitted
 * list into the RecyclerView. The overridden hooks and view getters give BaseBookListPageActivity
 * this screen's toolbar, header, selection bar, command view and ViewModel. The special "other
 * authors" group gets no share button, and both setupViews and getHeaderViews check for that same
 * string.
 */
package com.valdelor.book.pkg.ui.main.shelf.author

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityStatusBooksBinding
import com.valdelor.book.pkg.extension.book.bindBookList
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView
import com.valdelor.panda.shared.viewmodel.base.BaseViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.ShelfViewModel
import com.evdavex.mojito.entension.observe
import dagger.hilt.android.AndroidEntryPoint
import viewext.setOnClick
import viewext.setVisible

@AndroidEntryPoint
class AuthorBooksActivity : BaseBookListPageActivity<ActivityStatusBooksBinding>() {
    /**
     * Empty until readArguments stores the extra. loadData, the title, the share action and the
     * header choice all read it afterwards.
     */
    private var authorName = ""

    private val viewModel: ShelfViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ShelfViewModel::class.java]
    }

    companion object {

    }

    /**
     * Returns false when no author string is passed. Returns true only after the name has been
     * stored.
     */
    override fun readArguments(arguments: Bundle?, savedState: Bundle?): Boolean {
        var author = arguments?.getString("arg_author")
        if (author != null) {
            authorName = author
        } else {
            return false
        }
        return true
    }

    override fun loadData() {
        viewModel.loadAuthorBooks(authorName)
    }

    override fun observeData() {
        super.observeData()
        // Each emission replaces the whole list, and the count comes from its size. For example,
        // an author with 7 books gets the title "name(7)".
        observe(viewModel.books) { listData ->
            binding.rvBooks.models = listData
            binding.tvTitle.text = "${authorName}(${listData.size})"
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        super.setupViews(savedInstanceState)
        setOnClick(binding.ivBack) {
            finish()
        }
        // The "other authors" group cannot be shared
        setVisible(binding.tvMenu, authorName != "其他作者")
        // The icon is set even when the view is hidden. The click listener below is attached only
        // when the view is shown.
        binding.tvMenu.setImageResource(R.drawable.ic_share)
        if (authorName != "其他作者") {
            binding.tvMenu.setOnClickListener {
                appActionViewModel.shareBookInfo(authorName, this)
            }
        }
        // The back icon and the title take the same toolbar text colour so they match the toolbar
        // theme.
        binding.ivBack.imageTintList = ColorStateList.valueOf(getToolbarTextColor())
        binding.tvTitle.setTextColor(getToolbarTextColor())
    }

    override fun getToolbarView(): View {
        return binding.toolbar
    }

    override fun getBookCmdView(): BookCmdView {
        return binding.bookCmdView
    }

    override fun setupBookList() {
        // The list style is read once from the current settings value when this is called, so
        // later changes to the setting are not applied here.
        getRecyclerView().bindBookList(
            singleViewModel.settings.flow.value.bookListStyle,
            false,
            { onBookClick(it) },
            { onBookLongClick(it) },
            { onBookSelect(it) },
            { onBookMoreClick(it) },
            { onSelectModeChanged() },
            { onSelectAll() },
            { onSelectCountChanged() }
        )
    }

    override fun getSelectionViews(): List<View> {
        return listOf(binding.selectToolBar, binding.bookCmdView)
    }

    override fun getHeaderViews(): List<View> {
        // For the special group this leaves out tvMenu, matching setupViews, which hides that
        // button for the same name.
        if (authorName == "其他作者") {
            return listOf(binding.ivBack, binding.tvTitle)
        }
        return listOf(binding.ivBack, binding.tvTitle, binding.tvMenu)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvBooks
    }

    override fun getSelectToolbar(): SelectToolbar {
        return binding.selectToolBar
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
}
