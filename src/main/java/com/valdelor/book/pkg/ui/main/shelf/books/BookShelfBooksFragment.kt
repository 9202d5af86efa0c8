/*
 * Hosts the bookshelf as six tabs in a ViewPager: an "all" list followed by one page per reading
 * status. initView wires the pager adapter and the tab indicator to the same title list, then
 * picks the starting page from the saved default-tab setting. The pages are created when this
 * fragment is constructed, not when a tab is first opened.
 */
package com.valdelor.book.pkg.ui.main.shelf.books

import adapter.TabPagerAdapter
import android.view.View
import androidx.fragment.app.Fragment
import com.valdelor.book.pkg.databinding.FragmentBookCategoryBinding
import com.valdelor.panda.shared.domain.settings.BookShelfDefaultTab
import com.valdelor.panda.shared.domain.status.ReadStatus
import indicator.bindViewPager

class BookShelfBooksFragment :
    Hilt_BookShelfBooksFragment<FragmentBookCategoryBinding>() {

    /**
     * 关闭下拉刷新
     */
    override val isSwipeRefreshEnabled: Boolean = false

    /**
     * Order must match tabTitles in initView, since the adapter and indicator pair them by
     * position.
     */
    private val fragments: List<Fragment> = listOf(
        BookShelfListFragment(),
        BookShelfStatusFragment.newInstance(ReadStatus.Status.WANT),
        BookShelfStatusFragment.newInstance(ReadStatus.Status.READING),
        BookShelfStatusFragment.newInstance(ReadStatus.Status.NEXT_TIME),
        BookShelfStatusFragment.newInstance(ReadStatus.Status.FINISHED),
        BookShelfStatusFragment.newInstance(ReadStatus.Status.ABORTED)
    )

    override fun initView(itemView: View) {
        val tabTitles = listOf("全部", "想读", "在读", "下次一定", "已读", "弃读")
        binding.viewPager.adapter = TabPagerAdapter(
            childFragmentManager,
            fragments,
            tabTitles
        )
        // A limit equal to the page count keeps all six pages alive, so switching tabs never
        // recreates them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabs.bindViewPager(requireContext(), tabTitles, binding.viewPager)

        // 默认选中的标签
        val tab = appViewModel.appSettings.value.bookShelfDefaultTab
        // Every setting except READ uses its ordinal directly as the page index; READ is shifted
        // one further, so a READ ordinal of n opens page n + 1.
        binding.viewPager.currentItem =
            if (tab == BookShelfDefaultTab.READ) tab.ordinal + 1 else tab.ordinal
    }
    
}
