/*
 * Shows local review search results in a linear list with two row layouts, and opens a review's
 * dialog when a row's container is tapped. The activity-scoped view model supplies two flows. The
 * review flow is mapped row by row through SearchLocalReviewBean.of into list models. The search
 * state flow chooses between a blank empty view, a "nothing found" empty view, or the list itself.
 * mEmptyHolder is bound to the list in initView, before the state collector calls its show
 * methods.
 */
package com.valdelor.book.pkg.ui.search.local

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentSearchLocalListBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.valdelor.panda.shared.viewmodel.search.SearchLocalReviewViewModel as SearchReviewViewModel
import com.evdavex.mojito.entension.collectOnStarted as collectWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import com.ralnevik.common.holderview.HolderViewHelper as EmptyHolder
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class SearchLocalReviewFragment : Hilt_SearchLocalReviewFragment<FragmentSearchLocalListBinding>() {

    @Inject
    lateinit var mEmptyHolder: EmptyHolder

    /**
     * Scoped to the host activity, so other fragments in that activity share the same search state
     * and results.
     */
    val viewModel = activityViewModel<SearchReviewViewModel>()


    override fun initView(view: View) {
        mEmptyHolder.bindHolderView(binding.rvSearchLocal)
        with(binding.rvSearchLocal) {
            linear().setup {
                addType<SearchLocalReviewBean.ReviewRow>(R.layout.item_search_local_review_day_24_01)
                addType<SearchLocalReviewBean.RecordRow>(R.layout.item_search_local_review_hour_24_01)
                onClick(R.id.container) {
                    // Both row types wrap a review, and the branch only picks which wrapper to
                    // unwrap before opening the dialog with this fragment as host; a model of any
                    // other type is ignored.
                    when (getModelOrNull<Any>()) {
                        is SearchLocalReviewBean.ReviewRow -> {
                            val r=(getModelOrNull<Any>() as SearchLocalReviewBean.ReviewRow).review
                            r.openDialog(this@SearchLocalReviewFragment)
                        }
                        is SearchLocalReviewBean.RecordRow -> {
                            val r=(getModelOrNull<Any>() as SearchLocalReviewBean.RecordRow).review
                            r.openDialog(this@SearchLocalReviewFragment)
                        }
                    }
                }
            }
        }
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        // Each emission replaces the whole model list with one row per review.
        collectWithLifecycle((viewModel.value as SearchReviewViewModel).reviewsFlow) { binding.rvSearchLocal.models = it.map(SearchLocalReviewBean::of) }
        collectWithLifecycle((viewModel.value as SearchReviewViewModel).searchState) {
            // The keyword check comes first, so an empty query shows the empty view with no text
            // even when there are no results.
            if(!it.hasKeyword) mEmptyHolder.showEmpty(null)
            else if(!it.hasResult) mEmptyHolder.showEmpty("什么也没有搜到~")
            else mEmptyHolder.restoreContent()
        }

    }
}
