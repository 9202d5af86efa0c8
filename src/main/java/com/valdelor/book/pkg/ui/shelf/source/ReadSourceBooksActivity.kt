/*
 * Shows the books of one BookSource and lets the inherited selector hooks act on them.
 * checkArguments reads the source from the launch arguments, and initData hands it to the view
 * model. onResume reloads the sources, and each emission of the view model's books refills the
 * list and title. The get* overrides give the base selector class the views it works with.
 */
package com.valdelor.book.pkg.ui.shelf.source

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModels
import com.valdelor.panda.shared.viewmodel.main.shelf.SourceBooksViewModel as SourceBookViewModel
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.valdelor.book.pkg.databinding.ActivityStatusBooksBinding
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.onClick
import com.evdavex.mojito.entension.collectOnStarted as repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.valdelor.book.pkg.ui.selector.BaseBookSelectorActivity::class)
class ReadSourceBooksActivity : Hilt_ReadSourceBooksActivity<ActivityStatusBooksBinding>() {

    companion object

    /**
     * Overwritten in checkArguments from the "arg_book_source" argument; the default holds only
     * until then.
     */
    private var bookSource: BookSource = BookSource.PANDA

    private val viewModel by viewModels<SourceBookViewModel>()

    override fun initObserver() {
        super.initObserver()
        // Collected only while started; each emission replaces the whole list and title, so three
        // books give a title ending in "(3)".
        repeatOnLifecycle(viewModel.books) { status: List<SelectableBook> ->
            binding.run {
                rvBooks.models = status
                tvTitle.text = bookSource.title + "(${status.size})"
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding.run {
            ivBack.onClick {
                finish()
            }
            tvMenu.gone()
        }
    }

    override fun getCmdView(): BookCmdView = binding.bookCmdView

    override fun getTopViews(): List<View> {
        return listOf(binding.selectToolBar, binding.bookCmdView)
    }

    override fun getBottomViews(): List<View> {
        return listOf(binding.ivBack, binding.tvTitle)
    }

    override fun getRecyclerView(): RecyclerView = binding.rvBooks

    override fun getToolbar(): SelectToolbar = binding.selectToolBar

    override fun getTitleBarView(): ConstraintLayout = binding.toolbar

    override fun getSelectorViewModel(): SourceBookViewModel = viewModel

    /**
     * Runs on every return to the screen so that changes made elsewhere show up here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadSources()
    }

    /**
     * A missing argument or one that is not a BookSource makes the as? cast yield null, so this
     * returns false without calling super.
     */
    override fun checkArguments(arguments: Bundle?, savedInstanceState: Bundle?): Boolean {
        bookSource =
            arguments?.getSerializable("arg_book_source") as? BookSource ?: return false

        return super.checkArguments(arguments, savedInstanceState)
    }

    /**
     * Relies on bookSource already being set by checkArguments; otherwise the PANDA default would
     * be selected.
     */
    override fun initData() {
        super.initData()
        viewModel.selectSource(bookSource)
    }
}
