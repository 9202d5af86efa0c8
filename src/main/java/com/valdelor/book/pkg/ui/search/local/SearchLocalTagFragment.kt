/*
 * Shows local tag search results as a vertical list with two row types and 16-unit gaps between
 * items. Tapping a note row's more button flips that row's selection flag. The tag view model's
 * result flow replaces the list models wholesale. Its search state chooses among a blank empty
 * view, an empty view with an image and "nothing found" text, or the list itself. The empty holder
 * is attached to the list in initView, before the state collector drives it.
 */
package com.valdelor.book.pkg.ui.search.local

import android.view.View
import androidx.lifecycle.u_2
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentSearchLocalListBinding
import com.valdelor.book.pkg.ui.common.LazyViewModelInit
import com.valdelor.panda.shared.viewmodel.search.SearchTagViewModel
import com.evdavex.mojito.entension.collectWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import empty.EmptyHolder
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

//查本地标签
@AndroidEntryPoint
class SearchLocalTagFragment : Hilt_SearchLocalTagFragment<FragmentSearchLocalListBinding>() {

    @Inject
    lateinit var mEmptyHolder: EmptyHolder

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must not race across threads;
     * here the first read comes from fragment callbacks.
     */
    val viewModel = lazy(LazyThreadSafetyMode.NONE, LazyViewModelInit(28, this, SearchOwnerProvider(this,0)))
    val viewReviewModel = lazy(LazyThreadSafetyMode.NONE, LazyViewModelInit(29, this, SearchOwnerProvider(this,1)))

    override fun initView(savedInstanceState: View?) {
        mEmptyHolder.attach(binding.rvSearchLocal)
        with(binding.rvSearchLocal) {
            linear()

            divider {
                setDivider(16, true)//设置间隔高度
                orientation = DividerOrientation.VERTICAL
            }
            setup {
                addType<MyBlock>(R.layout.item_search_local_elements_01)
                addType<SearchLocalTagReview>(R.layout.item_search_local_tag_notes_23_61)
                onClick(R.id.btn_more) {
                    // Flips the flag on the model bound to the tapped row and leaves every other
                    // row unchanged.
                    getModel<SearchLocalTagReview>().isSelected = !getModel<SearchLocalTagReview>().isSelected
                }
            }
        }
    }

    override fun initViewObserver(owner: u_2) {
        collectWithLifecycle((viewModel.value as SearchTagViewModel).searchResults) { binding.rvSearchLocal.models = it }
        collectWithLifecycle((viewModel.value as SearchTagViewModel).searchState) {
            // The not-yet-searched case is checked first, so before any search the empty view
            // shows neither an image nor text.
            if(!it.isSearched) mEmptyHolder.showEmpty(null, null)
            else if(!it.hasResult) mEmptyHolder.showEmpty(emptyImageRes(), "什么也没有搜到~")
            else mEmptyHolder.showContent()
        }

    }
}
