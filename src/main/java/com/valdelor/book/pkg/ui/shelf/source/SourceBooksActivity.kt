/*
 * Screen that shows the books of one BookSource, built on the book-selector base activity.
 * Launcher.start passes the source as a serializable extra. checkArguments reads it back, and
 * initData hands it to the view model. The collected book list then drives the RecyclerView and a
 * title that carries the book count, and sources are reloaded on each resume.
 */
package com.valdelor.book.pkg.ui.shelf.source

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModels
import com.valdelor.panda.shared.viewmodel.main.shelf.SourceBooksViewModel as SourceBookViewModel
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.models
import com.valdelor.book.pkg.databinding.ActivityStatusBooksBinding
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView
import com.evdavex.mojito.entension.collectOnStarted as collectWithLifecycle
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.onClick as onClickDebounced
import dagger.hilt.android.AndroidEntryPoint

/**
 * 展示某一来源的书籍
 */
@AndroidEntryPoint(com.valdelor.book.pkg.ui.selector.BaseBookSelectorActivity::class)
class SourceBooksActivity : Hilt_SourceBooksActivity<ActivityStatusBooksBinding>() {
    companion object Launcher {
        private const val ARG_SOURCE = "arg_book_source"
        /**
         * Stores the source under ARG_SOURCE, the same key checkArguments reads back.
         */
        fun start(status: BookSource) {
            ActivityUtils.startActivity(Bundle().apply {
                putSerializable(ARG_SOURCE, status)
            }, SourceBooksActivity::class.java)
        }
    }

    /**
     * PANDA is only a default until checkArguments replaces it with the source from the extras.
     */
    private var source: BookSource = BookSource.PANDA

    val sourceViewModel: SourceBookViewModel by viewModels()
    override fun getSelectorViewModel(): SourceBookViewModel = sourceViewModel

    override fun checkArguments(extras: Bundle?, savedInstanceState: Bundle?): Boolean {
        // A missing extra, or one that is not a BookSource, returns false without consulting the
        // base check.
        source = (extras?.getSerializable(ARG_SOURCE) as? BookSource) ?: return false
        return super.checkArguments(extras, savedInstanceState)
    }

    override fun initData() {
        super.initData()
        // Runs after super.initData and relies on source already being set from the extras.
        sourceViewModel.selectSource(source)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        mBinding.ivBack.onClickDebounced {
            finish()
        }
        mBinding.tvMenu.gone()
    }

    override fun initObserver() {
        super.initObserver()
        // Each emission replaces the adapter models and the title, so a source titled X with 3
        // books shows "X(3)".
        collectWithLifecycle(sourceViewModel.books) {
            mBinding.rvBooks.models = it
            mBinding.tvTitle.text = "${source.title}(${it.size})"
        }
    }

    override fun getCmdView(): BookCmdView = mBinding.bookCmdView

    override fun getTopViews(): List<View> {
        return listOf(mBinding.selectToolBar, mBinding.bookCmdView)
    }

    override fun getBottomViews(): List<View> {
        return listOf(mBinding.ivBack, mBinding.tvTitle)
    }

    override fun getRecyclerView(): RecyclerView = mBinding.rvBooks
    override fun getToolbar(): SelectToolbar = mBinding.selectToolBar
    override fun getTitleBarView(): ConstraintLayout = mBinding.toolbar

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on the first launch.
        sourceViewModel.loadSources()
    }

}
