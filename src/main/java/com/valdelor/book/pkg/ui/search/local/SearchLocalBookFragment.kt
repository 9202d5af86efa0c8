package com.valdelor.book.pkg.ui.search.local

import android.view.View
import androidx.fragment.app.activityViewModels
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
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.base.BaseBookViewModel
import com.valdelor.panda.shared.viewmodel.search.SearchTagViewModel
import com.evdavex.mojito.entension.collectOnStarted as collectWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import empty.EmptyHolder
import javax.inject.Inject

@AndroidEntryPoint(com.valdelor.book.pkg.ui.selector.BaseBookSelectorFragment::class)
class SearchLocalBookFragment : Hilt_SearchLocalBookFragment<FragmentSearchLocalListBinding>() {

    @Inject
    lateinit var mEmptyHolder: EmptyHolder

    /**
     * Scoped to the host activity, so this fragment shares search state with the activity's search
     * view; createViewModel hands this same instance to the base class.
     */
    private val viewModel: SearchTagViewModel by activityViewModels()
    private val secondaryViewModel: SearchSecondTagViewModel by activityViewModels()

    override fun initRvBooks() {
        binding.rvSearchLocal.run {
            linear()
            divider {
                this.setDivider(16, true)
                this.orientation = DividerOrientation.VERTICAL
            }
            setup {
                // Every row is a SelectableBook bound to book_item_tag1.
                addType<SelectableBook>(R.layout.book_item_tag1)
            }.e = { _, oldPosition, newPosition -> newPosition >= oldPosition }
        }
    }

    override fun getTopViews(): List<View> {
        // The cast requires SearchLocalActivity as host; any other host throws ClassCastException.
        return listOf(
            (baseActivity as SearchLocalActivity).getViewBinding<ActivitySearchLocalBinding>().selectToolBar,
            binding.bookCmdView
        )
    }

    override fun getSearchViews(): List<View> {
        return listOf((baseActivity as SearchLocalActivity).getViewBinding<ActivitySearchLocalBinding>().searchView)
    }

    override fun getRecyclerView(): RecyclerView? = binding.rvSearchLocal
    override fun getCmdView() = binding.bookCmdView

    override fun createViewModel(): BaseBookViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // The empty view tracks the same list that the books collector fills below.
        mEmptyHolder.attach(binding.rvSearchLocal)
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        super.initViewObserver(owner)
        collectWithLifecycle(viewModel.books) {
            // Each emission replaces the whole list; an empty list leaves the empty state to the
            // searchResult collector.
            binding.rvSearchLocal.models = it
        }

        // Not searched yet: blank state; searched without hits: "nothing found"; otherwise hide the empty view
        collectWithLifecycle(viewModel.searchResult) {
            if (!it.searched) {
                mEmptyHolder.show(null, null)
            } else if (!it.hasResult) {
                mEmptyHolder.show(getEmptyIcon(), "什么也没有搜到~")
            } else {
                mEmptyHolder.hide()
            }
        }
    }
}
