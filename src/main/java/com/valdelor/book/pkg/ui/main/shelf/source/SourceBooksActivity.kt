/*
 * Shows the shelf books that come from one BookSource. readArguments takes the serializable
 * "arg_book_source" extra, loadData asks SourceShelfViewModel for that source's books, and
 * observeData fills the list and sets the title. The menu button is always hidden here, and the
 * header views leave it out to match. The activity also calls viewModel.refresh on every onResume.
 */
package com.valdelor.book.pkg.ui.main.shelf.source

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.valdelor.book.pkg.databinding.ActivityStatusBooksBinding
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView
import com.valdelor.panda.shared.domain.source.BookSource
import com.valdelor.panda.shared.viewmodel.base.BaseViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.SourceShelfViewModel
import com.evdavex.mojito.entension.observe
import dagger.hilt.android.AndroidEntryPoint
import viewext.setGone
import viewext.setOnClick

@AndroidEntryPoint
class SourceBooksActivity : BaseBookListPageActivity<ActivityStatusBooksBinding>() {

    /**
     * PANDA is only a placeholder. It stays in use just until readArguments replaces it with the
     * passed source.
     */
    private var bookSource: BookSource = BookSource.PANDA

    companion object {

    }

    private val viewModel: SourceShelfViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SourceShelfViewModel::class.java]
    }

    override fun readArguments(arguments: Bundle?, savedState: Bundle?): Boolean {
        var source = arguments?.getSerializable("arg_book_source")
        // The type check returns false both when the extra is missing and when it holds a value of
        // some other type.
        if (source is BookSource) {
            bookSource = source
        } else {
            return false
        }
        return true
    }

    override fun loadData() {
        viewModel.loadSourceBooks(bookSource)
    }

    override fun observeData() {
        super.observeData()
        // The title is the source's title followed by the count. For example, a source titled "T"
        // with 3 books shows "T(3)".
        observe(viewModel.books) { listData ->
            binding.rvBooks.models = listData
            binding.tvTitle.text = "${bookSource.title}(${listData.size})"
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        super.setupViews(savedInstanceState)
        setOnClick(binding.ivBack) {
            finish()
        }
        // This page has no share action, so the menu button is hidden and getHeaderViews does not
        // include it.
        setGone(binding.tvMenu)
        binding.ivBack.imageTintList = ColorStateList.valueOf(getToolbarTextColor())
        binding.tvTitle.setTextColor(getToolbarTextColor())
    }

    override fun getToolbarView(): View {
        return binding.toolbar
    }

    override fun getBookCmdView(): BookCmdView {
        return binding.bookCmdView
    }

    override fun getSelectionViews(): List<View> {
        return listOf(binding.selectToolBar, binding.bookCmdView)
    }

    override fun getHeaderViews(): List<View> {
        return listOf(binding.ivBack, binding.tvTitle)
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

    override fun onResume() {
        // This runs on every resume, including the first one after the activity starts, not only
        // when the user comes back to it.
        super.onResume()
        viewModel.refresh()
    }
}
