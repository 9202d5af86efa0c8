/*
 * Shows five shelf sub-screens as pages of a view pager with a linked tab strip. The fragment list
 * and the title list are matched by position, so the first title labels BookTagFragment and the
 * fifth labels SourceBooksFragment.
 */
package com.valdelor.book.pkg.ui.main.shelf.category

import adapter.FragmentTabAdapter
import android.view.View
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.FragmentBookCategoryBinding
import com.valdelor.book.pkg.ui.main.shelf.author.AuthorBooksFragment
import com.valdelor.book.pkg.ui.main.shelf.source.SourceBooksFragment
import com.valdelor.book.pkg.ui.main.shelf.star.StarBooksFragment
import com.valdelor.book.pkg.ui.main.shelf.status.StatusBooksFragment
import com.valdelor.book.pkg.ui.main.shelf.tag.BookTagFragment
import dagger.hilt.android.AndroidEntryPoint
import indicator.FilePickerFactory

@AndroidEntryPoint(BaseAppFragment::class)
class CategoryFragment : Hilt_CategoryFragment<FragmentBookCategoryBinding>() {

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    /**
     * Created once with this fragment and handed to the adapter. Adding or reordering an entry
     * needs the same change in titles.
     */
    private val fragments: List<BaseAppFragment> = listOf(
        BookTagFragment(),
        StatusBooksFragment(),
        StarBooksFragment(),
        AuthorBooksFragment(),
        SourceBooksFragment()
    )

    override fun initView(view: View) {
        val titles = listOf("标签", "状态", "评分", "作者", "信息来源")
        binding.viewPager.adapter =
            FragmentTabAdapter(childFragmentManager, fragments, titles)
        // Given the same titles and pager the adapter uses, so the tab labels line up with the
        // pages.
        FilePickerFactory.bindIndicator(binding.tabs, requireContext(), titles, binding.viewPager)
    }
}
