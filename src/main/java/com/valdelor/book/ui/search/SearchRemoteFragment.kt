/*
 * Searches books by keyword in a fragment and shows the results in a RecyclerView set up with the
 * BRV helpers. Keywords from the search bar go to SearchBookViewModel. Its result list and search
 * state come back through two observers registered in initViewObserver: one replaces the list
 * models, and the other switches the empty-state holder between its normal state and a retry
 * prompt. Tapping a result, or the prompt's action, runs ActionLambda with this fragment and a
 * LinkBook. The soft keyboard opens when the view is built and is hidden again in onPause.
 */
package com.valdelor.book.ui.search

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.ui.chart.widget.chart.ActionLambda
import com.valdelor.book.pkg.databinding.FragmentSearchRemoteBinding
import com.valdelor.book.pkg.databinding.CellSearchBookBinding
import com.valdelor.book.pkg.widget.common.SearchView
import com.valdelor.panda.shared.domain.search.LinkBook
import com.valdelor.panda.shared.domain.search.SearchBookViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import app.empty.EmptyStateHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModelsThunks

@AndroidEntryPoint(BaseAppFragment::class)
class SearchRemoteFragment : Hilt_SearchRemoteFragment<FragmentSearchRemoteBinding>() {

    @Inject
    lateinit var mEmptyHolder: EmptyStateHelper

    /**
     * Provided by Koin and scoped to this fragment, so it is a separate instance from the
     * activity-scoped book info view model below.
     */
    private val viewModel: SearchBookViewModel by viewModelsThunks()

    /** The book info page's view model, shared through the activity: a picked search result is loaded into it. */
    val secondaryViewModel: BookInfoViewModel by activityViewModel()

    private val keyword by stringArgument()

    override fun onPause() {
        // Hides the keyboard before the base pause runs, while the search field still exists, so
        // the keyboard does not stay open after the page loses the foreground.
        KeyboardUtils.hideSoftInput(binding.searchView.binding.etSearch)
        super.onPause()
    }

    override fun initView(view: View) {
        binding.rvBooks.run {
            mEmptyHolder.attach(this)
            binding.searchView.run {
                SearchView.setSearchHint(this, "书名或作者名字")
                setOnBack { finishWithNonResult() }
                setOnSearch { keyword ->
                    lifecycleScope.launch { viewModel.searchBook(keyword) }
                }
            }
            linear()
            divider {
                // Color 0 is fully transparent, so the divider shows as a blank 16dp gap (the true
                // flag makes the width dp) and draws no line.
                setColor(0)
                setDivider(16, true)
            }
            setup {
                addType<LinkBook>(R.layout.cell_search_book)
                onBind {
                    val book = getModel<LinkBook>()
                    getBinding<CellSearchBookBinding>().bindTo(book)
                    // A picked result is loaded into the book info page, which opens next.
                    itemView.setOnClickListener { ActionLambda(19, this@SearchRemoteFragment, book).invoke() }
                }
            }
        }
        // Opens the keyboard on the search field as soon as the view is set up, so the user can
        // type at once.
        KeyboardUtils.showSoftInput(binding.searchView.binding.etSearch)
    }

    override fun initViewObserver(lifecycleOwner: LifecycleOwner) {
        collectOnStarted(viewModel.readonlyBookResults) {
            // Each emitted list replaces the adapter's models as a whole. It does not append to
            // them.
            binding.rvBooks.models = it
        }
        // A keyword without results (none found, or still pending) shows the prompt; before the
        // first search the list stays. Its action opens book info with an empty book to add by hand.
        collectOnStarted(viewModel.searchState) { state ->
            if (!state.hasKeyword || state.hasResult) {
                mEmptyHolder.refresh()
            } else {
                mEmptyHolder.showRetry("没有搜到？试试自定义添加吧", primaryColor) {
                    ActionLambda(19, this@SearchRemoteFragment, LinkBook.createEmpty()).invoke()
                }
            }
        }
    }

    /**
     * Hands the search bar to the base class as this page's title bar view.
     */
    override fun getTitleBarView(): View? = binding.searchView
}
