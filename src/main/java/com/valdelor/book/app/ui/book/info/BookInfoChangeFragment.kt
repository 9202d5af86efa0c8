/*
 * Presents a book search screen whose query, results and search state live in an activity-scoped
 * SearchBookViewModel. Submitting the search bar calls searchBook, and two collected flows push
 * results into the list and switch the empty-state view. Tapping a result writes it to
 * selectedBook and pops back, so the selection outlives this fragment.
 */
package com.valdelor.book.app.ui.book.info

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import coil.load
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentSearchRemoteBinding
import com.valdelor.book.pkg.databinding.LayoutBookSearchResultItemBinding
import com.valdelor.book.pkg.widget.common.SearchView
import com.valdelor.panda.shared.domain.search.LinkBook
import com.valdelor.panda.shared.domain.search.SearchBookViewModel
import com.valdelor.panda.shared.domain.search.SearchState
import com.evdavex.mojito.entension.collectOnStarted
import app.empty.EmptyStateHelper
import javax.inject.Inject

@dagger.hilt.android.AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class BookInfoChangeFragment :
    Hilt_BookInfoChangeFragment<FragmentSearchRemoteBinding>() {
    /**
     * Scoped to the host activity rather than this fragment, so selectedBook set here stays
     * readable after the pop.
     */
    val viewModel: SearchBookViewModel by activityViewModels()
    @Inject
    lateinit var mEmptyHolder: EmptyStateHelper
    override fun getTitleBarView(): View =
        binding.searchView

    override fun initView(view: View) = binding.run {
        // Attached before the adapter is set up so the empty helper wraps the list from the start.
        mEmptyHolder.attach(rvBooks)
        SearchView.setSearchHint(searchView, "书名或作者名字")
        searchView.setOnBack {
            parentFragmentManager.popBackStack()
        }
        searchView.setOnSearch {
            searchView.binding.etSearch.clearFocus()
            this@BookInfoChangeFragment.viewModel.searchBook(it)
        }
        rvBooks.linear()
        rvBooks.divider {
            // Colour 0 makes the divider transparent, leaving only a 16-unit gap between rows.
            setColor(0)
            setDivider(16, true)
        }
        rvBooks.setup {
            addType<LinkBook>(R.layout.layout_book_search_result_item)
            onBind {
                val item = getModel<LinkBook>()
                getBinding<LayoutBookSearchResultItemBinding>().run {
                    bookCover.load(item.cover) {
                        crossfade(true)
                    }
                    bookName.text = item.name
                    // Bold is faked through the paint, with anti-aliasing, instead of a bold
                    // typeface.
                    bookName.paint.run {
                        isFakeBoldText = true
                        isAntiAlias = true
                    }
                    bookAuthor.text = item.author
                }
                itemView.setOnClickListener {
                    // Stored before popping, so the selection is in place once this screen is
                    // gone.
                    viewModel.selectedBook = item
                    parentFragmentManager.popBackStack()
                }
            }
        }
        // Opens the keyboard straight away on the search field.
        KeyboardUtils.showSoftInput(searchView.binding.etSearch)
    }

    override fun initViewObserver(viewLifecycleOwner: LifecycleOwner) {
        collectOnStarted(viewModel.readonlyBookResults) {
            binding.rvBooks.models = it
        }
        // Empty state shows unless both flags hold, e.g. a keyword with zero results, or no
        // keyword yet.
        collectOnStarted(viewModel.searchState) { (hasKeyword, hasResult) ->
            if (hasKeyword && hasResult) {
                mEmptyHolder.refresh()
            } else {
                mEmptyHolder.showEmpty(onBackgroundColor, "什么也没有~")
            }
        }
    }

    override fun onPause() {
        // Hides the keyboard before pausing so it does not stay open after leaving.
        KeyboardUtils.hideSoftInput(binding.searchView.binding.etSearch)
        super.onPause()
    }
}
