/*
 * Runs a local search screen with three pager tabs (books, notes, reviews), a search bar and a
 * selection toolbar. start passes the first tab as an int extra, checkArguments stores it in
 * SearchLocalViewModel, and initObserver moves the pager there, so checkArguments must run first.
 * Search, select, cancel and back actions go to the book or note view model chosen by the current
 * page, and each action that changes state is followed by kickOff on that model. Flows from those
 * two models refresh the toolbar title and selected count, but only while their own tab is
 * showing. The reviews tab gets no routing here.
 */
package com.valdelor.book.pkg.ui.search.local

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.ralnevik.common.base.BaseFragmentAdapter as HomeTabPageAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.ActivitySearchLocalBinding
import com.valdelor.panda.shared.viewmodel.search.SearchLocalNoteViewModel as SearchNoteViewModel
import com.valdelor.panda.shared.viewmodel.search.SearchLocalReviewViewModel as SearchReviewViewModel
import com.valdelor.panda.shared.viewmodel.search.SearchLocalBookViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.evdavex.mojito.entension.collectOnStarted as launchAndCollect
import com.valdelor.book.pkg.base.BaseAppActivity
import com.valdelor.book.pkg.widget.common.SearchView

import dagger.hilt.android.AndroidEntryPoint

import indicator.bindMagicIndicator
import com.ralnevik.common.ext.addOnPageSelectedListener as onPageChanged
import com.valdelor.panda.shared.domain.selector.isSelectable as isSelectionMode

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint(BaseAppActivity::class)
class SearchLocalActivity : Hilt_SearchLocalActivity<ActivitySearchLocalBinding>(){

    /**
     * Scoped to this activity through the AndroidX provider and used only to hold the starting tab
     * index. NONE drops the lazy lock, so these view models should first be read on the main
     * thread.
     */
    private val searchViewModel: SearchLocalViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SearchLocalViewModel::class.java]
    }
    /**
     * The book, note and review view models come from Koin rather than the AndroidX provider.
     */
    private val bookViewModel: SearchLocalBookViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SearchLocalBookViewModel>()
    }
    private val noteViewModel: SearchNoteViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SearchNoteViewModel>()
    }
    private val reviewViewModel: SearchReviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SearchReviewViewModel>()
    }

    /**
     * Order fixes the page indices: 0 books, 1 notes, 2 reviews, matching the tab titles and
     * isBookTab/isNoteTab.
     */
    private val fragments = listOf<BaseAppFragment<*>>(
        SearchLocalBookFragment(),
        SearchLocalNoteFragment(),
        SearchLocalReviewFragment()
    )

    companion object {
        const val SEARCH_LOCAL_INIT_INDEX ="search_local_init_index"

        /** Opens the local search on the tab at [index] (0 books, 1 notes, 2 reviews). */
        fun start(index: Int = 0) {
            val extras = Bundle()
            extras.putInt(SEARCH_LOCAL_INIT_INDEX, index)
            // ActivityUtils launches from the current top activity, so callers need no Context.
            ActivityUtils.startActivity(extras, SearchLocalActivity::class.java)
        }
    }

    override fun getTitleBarView(): View = binding.toolbar

    override fun checkArguments(initState: Bundle?, savedInstanceState: Bundle?): Boolean {
        // A missing bundle or key falls back to 0, the books tab; start(1) opens notes. Returning
        // true accepts every input.
        searchViewModel.tabIndex = initState?.getInt(SEARCH_LOCAL_INIT_INDEX, 0) ?: 0
        return true
    }

    override fun initObserver() {
        binding.viewPager.currentItem = searchViewModel.tabIndex
        // The title is set only on entering selection mode; leaving it does not reset the title
        // here.
        launchAndCollect(bookViewModel.selectorState) { state ->
            if (state != null && state.isSelectionMode) {
                if (isBookTab()) {
                    binding.selectToolBar.setTitle("选择书籍")
                }
            }
        }
        // A count arriving while another tab is current is dropped and not redrawn when the user
        // switches back.
        launchAndCollect(bookViewModel.selectedSize) { size ->
            if (isBookTab()) {
                binding.selectToolBar.setContent("已选择书籍$size")
            }
        }
        launchAndCollect(noteViewModel.selectorState) { state ->
            if (state != null && state.isSelectionMode) {
                if (isNoteTab()) {
                    binding.selectToolBar.setTitle("选择书简")
                }
            }
        }
        launchAndCollect(noteViewModel.selectedSize) { size ->
            if (isNoteTab()) {
                binding.selectToolBar.setContent("已选择书简$size")
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding.selectToolBar.run {
            // Only one branch can match because the page index is 0 or 1; kickOff runs only when
            // select reports true.
            onSelectListener = {
                if (isBookTab()) {
                    if (bookViewModel.select()) {
                        bookViewModel.kickOff()
                    }
                }
                if (isNoteTab()) {
                    if (noteViewModel.select()) {
                        noteViewModel.kickOff()
                    }
                }
            }
            onCancelListener = {
                if (isBookTab()) {
                    bookViewModel.kickOff()
                }
                if (isNoteTab()) {
                    noteViewModel.kickOff()
                }
            }
        }

        SearchView.setSearchHint(binding.searchView, "请输入书名、书简或书评")
        // Unlike onBackPressed, this checks the book model then the note model whatever tab is
        // current, and closes the screen only when neither steps back.
        binding.searchView.setOnBack {
            if (bookViewModel.backLast()) {
                bookViewModel.kickOff()
                return@setOnBack
            }
            if (noteViewModel.backLast()) {
                noteViewModel.kickOff()
                return@setOnBack
            }
            finish()
        }
        // On the reviews tab a search does nothing; otherwise kickOff follows the search whatever
        // it returns.
        binding.searchView.setOnSearch { key ->
            if (isBookTab()) {
                bookViewModel.search(key).run {
                    bookViewModel.kickOff()
                }
            } else if (isNoteTab()) {
                noteViewModel.search(key).run {
                    noteViewModel.kickOff()
                }
            }
        }

        // A limit of 3 keeps all pages alive, so their fragments and state survive tab switches.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = HomeTabPageAdapter(supportFragmentManager, fragments, listOf("书籍", "书简", "书评"))
        // On entering the books or notes tab while that model is in selection mode, restores its
        // toolbar title and calls kickOff; the reviews page is ignored.
        binding.viewPager.onPageChanged { position ->
            when (position) {
                0 -> {
                    if (bookViewModel.selectorState.value?.isSelectionMode == true) {
                        binding.selectToolBar.setTitle("选择书籍")
                        bookViewModel.kickOff()
                    }
                }

                1 -> {
                    if (noteViewModel.selectorState.value?.isSelectionMode == true) {
                        binding.selectToolBar.setTitle("选择书简")
                        noteViewModel.kickOff()
                    }
                }
            }
        }

        // Links the tab strip titles to the pager so taps and swipes stay in step.
        binding.tabs.bindMagicIndicator(this, listOf("书籍", "书简", "书评"), binding.viewPager)
        binding.viewPager.onPageChanged { position ->
            when (position) {
                0 -> {
                    if (bookViewModel.selectorState.value?.isSelectionMode == true) {
                        binding.selectToolBar.setTitle("选择书籍")
                        bookViewModel.kickOff()
                    }
                }

                1 -> {
                    if (noteViewModel.selectorState.value?.isSelectionMode == true) {
                        binding.selectToolBar.setTitle("选择书简")
                        noteViewModel.kickOff()
                    }
                }
            }
        }
        // Opens the keyboard on the search field as soon as the screen is built.
        KeyboardUtils.showSoftInput(binding.searchView.binding.etSearch)
    }

    fun isBookTab() = binding.viewPager.currentItem == 0
    fun isNoteTab() = binding.viewPager.currentItem == 1

    /**
     * On the books or notes tab, a successful backLast steps back within the search and keeps the
     * screen; in every other case the default back handling runs.
     */
    override fun onBackPressed() {
        when {
            isBookTab() && bookViewModel.backLast() -> {
                bookViewModel.kickOff()
            }
            isNoteTab() && noteViewModel.backLast() -> {
                noteViewModel.kickOff()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onPause() {
        // Close the keyboard before leaving the screen
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(binding.searchView.binding.etSearch)
        }
        super.onPause()
    }
}
