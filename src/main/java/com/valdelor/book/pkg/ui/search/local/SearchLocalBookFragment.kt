/*
 * Shows local book search results inside SearchLocalActivity, building on the book-selector base
 * fragment through Hilt's generated parent class. It reads its book list and search state from a
 * SearchLocalBookViewModel shared at activity scope. It passes the activity's select toolbar and
 * search view, plus its own command view, to the base class as header and footer views. It then
 * shows or hides an injected empty-state helper over the result list, depending on whether a
 * keyword was entered and whether anything matched.
 */
package com.valdelor.book.pkg.ui.search.local

import android.view.View
import org.koin.androidx.viewmodel.ext.android.activityViewModel as activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivitySearchLocalBinding
import com.valdelor.book.pkg.databinding.FragmentSearchLocalListBinding
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel as BaseBookViewModel
import com.valdelor.panda.shared.viewmodel.search.SearchLocalBookViewModel
import com.evdavex.mojito.entension.collectOnStarted as collectWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import com.ralnevik.common.holderview.HolderViewHelper as EmptyHolder
import javax.inject.Inject

@AndroidEntryPoint(com.valdelor.book.pkg.ui.selector.BaseBookSelectorFragment::class)
class SearchLocalBookFragment : Hilt_SearchLocalBookFragment<FragmentSearchLocalListBinding>() {

    @Inject
    lateinit var mEmptyHolder: EmptyHolder

    /**
     * Scoped to the activity, so this fragment and its host activity share one instance holding
     * the keyword, results and search state.
     */
    private val viewModel: SearchLocalBookViewModel by activityViewModels()

    override fun getHeaderViews(): List<View> {
        // The cast requires the host to be SearchLocalActivity; any other host throws
        // ClassCastException here and in getFooterViews.
        return listOf(
            (baseActivity as SearchLocalActivity).binding.selectToolBar,
            binding.bookCmdView
        )
    }

    override fun getFooterViews(): List<View> {
        return listOf((baseActivity as SearchLocalActivity).binding.searchView)
    }

    override fun getRecyclerView(): RecyclerView = binding.rvSearchLocal
    // The activity's select toolbar is driven by the activity itself.
    override fun getToolbar(): SelectToolbar? = null

    override fun getCmdView() = binding.bookCmdView

    override fun getViewModel(): BaseBookViewModel {
        return viewModel
    }

    override fun initView(view: View) {
        super.initView(view)
        // Attaches the empty-state helper to the result list so the searchState observer below can
        // swap it in and out over the list.
        mEmptyHolder.bindHolderView(binding.rvSearchLocal)
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        super.initViewObserver(owner)
        // Each emitted book list replaces the adapter's models wholesale, and collection follows
        // the owner's lifecycle through collectOnStarted.
        collectWithLifecycle(viewModel.books) {
            binding.rvSearchLocal.models = it
        }

        // Not searched yet: blank state; searched without hits: "nothing found"; otherwise hide the empty view
        collectWithLifecycle(viewModel.searchState) {
            if (!it.hasKeyword) {
                mEmptyHolder.showEmpty(null)
            } else if (!it.hasResult) {
                mEmptyHolder.showEmpty("什么也没有搜到~")
            } else {
                mEmptyHolder.restoreContent()
            }
        }
    }
}
