/*
 * Shows the shelf's books in a grid, and swaps in a retry holder whose button opens remote search
 * when the list is empty. Data comes from the activity-scoped BookShelfViewModel: onResume asks it
 * to refresh, and three observers react while the fragment is resumed. Two of them both collect
 * booksFlow, one to replace the grid's models and one to choose between retry and content. The
 * third redraws rows when the selection state changes.
 */
package com.valdelor.book.pkg.ui.shelf.books

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.valdelor.book.pkg.databinding.FragmentBookShelfListBinding
import com.valdelor.book.pkg.extension.book.setupWithGridBook
import com.valdelor.book.pkg.ui.app.AppBookViewModel
import com.valdelor.book.pkg.ui.search.SearchRemoteActivity
import com.evdavex.mojito.entension.repeatOnLifecycleResumed
import com.ralnevik.common.holderview.HolderViewHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(com.evdavex.mojito.base.BaseVBFragment::class)
class BookShelfListFragment :
    Hilt_BookShelfListFragment<FragmentBookShelfListBinding>() {

    /**
     * Resolved from the host activity, so any other fragment of that activity asking for
     * BookShelfViewModel gets this same instance and selection state.
     */
    val viewModel by activityViewModels<BookShelfViewModel>()

    @Inject
    lateinit var appBookViewModel: AppBookViewModel

    @Inject
    lateinit var mEmptyHolder: HolderViewHelper

    override fun initView(view: View) {
        super.initView(view)
        // Binding the holder to rvBooks first lets the later showRetry and restoreContent calls
        // switch between the grid and the retry view.
        mEmptyHolder.bindHolderView(mBinding.rvBooks)
        mBinding.rvBooks.setupWithGridBook(
            selectState = {
                viewModel.selectorState.value ?: com.valdelor.panda.shared.domain.selector.SelectorState.NONE
            },
            onClickInMultiSelect = {
                viewModel.refreshSelectedCount()
            },
            onStartMultiSelect = {
                viewModel.toggleMultiSelect()
            })
    }

    override fun initViewObserver(viewLifecycleOwner: LifecycleOwner) {
        super.initViewObserver(viewLifecycleOwner)
        repeatOnLifecycleResumed(viewModel.booksFlow) { b ->
            mBinding.rvBooks.models = b  // 更新数据列表
        }
        repeatOnLifecycleResumed(viewModel.booksFlow) { updatedBooks ->
            // 根据列表是否为空来显示重试界面或内容
            if (updatedBooks.isEmpty()) {
                // An empty list shows the retry holder; any non-empty emission puts the grid back.
                emptyHolderRetry()
            } else {
                mEmptyHolder.restoreContent()
            }
        }
        repeatOnLifecycleResumed(viewModel.selectorState) {
            // A null state is skipped. Otherwise all current rows, counted from booksFlow at that
            // moment, are notified with the state as payload, which allows a partial rebind.
            if (it == null) return@repeatOnLifecycleResumed
            val size = viewModel.booksFlow.value.size
            mBinding.rvBooks.bindingAdapter.notifyItemRangeChanged(0, size, it)
        }
    }

    private fun emptyHolderRetry() {
        mEmptyHolder.showRetry("添加书籍") {
            com.blankj.utilcode.util.ActivityUtils.startActivity(SearchRemoteActivity::class.java)
        }
    }

    fun scrollToTop() {
        mBinding.rvBooks.smoothScrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
        // Asks for a fresh book list every time the fragment resumes.
        viewModel.refreshBookShelf()
    }
}
