/*
 * Shows local note search results inside SearchLocalActivity on top of the note-selector base
 * fragment, mirroring the book search fragment. It reads notes and search state from a
 * SearchLocalNoteViewModel shared at activity scope. It passes the activity's select toolbar and
 * search view, plus its own note command view, to the base class as top and bottom views. It
 * switches an injected empty-state helper over the list as the search state changes.
 */
package com.valdelor.book.pkg.ui.search.local

import android.view.View
import org.koin.androidx.viewmodel.ext.android.activityViewModel as activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.valdelor.book.pkg.databinding.ActivitySearchLocalBinding
import com.valdelor.book.pkg.databinding.FragmentSearchLocalListBinding
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel as BaseViewModel
import com.valdelor.panda.shared.viewmodel.search.SearchLocalNoteViewModel
import com.evdavex.mojito.entension.collectOnStarted as collectWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import com.ralnevik.common.holderview.HolderViewHelper as EmptyHolder
import javax.inject.Inject

@AndroidEntryPoint(com.valdelor.book.pkg.ui.selector.BaseNoteSelectorFragment::class)
class SearchLocalNoteFragment : Hilt_SearchLocalNoteFragment<FragmentSearchLocalListBinding>() {
    @Inject
    lateinit var mEmptyHolder: EmptyHolder

    /**
     * Activity-scoped, so this instance is shared with the host activity and with any other
     * fragment that requests it there.
     */
    private val viewModel: SearchLocalNoteViewModel by activityViewModels()

    override fun getTopViews(): List<View> {
        // The note command view comes before the toolbar here, the reverse of the book fragment's
        // header order. The cast requires a SearchLocalActivity host or it throws.
        return listOf(
            binding.noteCmdView,
            (baseActivity as SearchLocalActivity).binding.selectToolBar
        )
    }

    override fun getBottomViews(): List<View> {
        return listOf((baseActivity as SearchLocalActivity).binding.searchView)
    }

    // The activity's select toolbar is driven by the activity itself.
    override fun getToolbar(): SelectToolbar? = null

    override fun getCmdView() = binding.noteCmdView

    override fun getRecyclerView(): RecyclerView = binding.rvSearchLocal

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(view: View) {
        super.initView(view)
        // Binds the empty-state helper to the list so the searchState observer below can show or
        // hide it.
        mEmptyHolder.bindHolderView(binding.rvSearchLocal)
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        super.initViewObserver(owner)
        // Every notes emission replaces the RecyclerView's whole model list rather than merging
        // into it.
        collectWithLifecycle(viewModel.notes) {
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
