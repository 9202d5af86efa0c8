/*
 * Shows a shelf category screen whose tabs pair a fixed list of child fragments with a list of tab
 * labels, matched by position. initView puts both lists into a pager adapter and then binds the
 * tab indicator to the same pager. Both lists must stay the same length and in the same order, or
 * labels will sit on the wrong pages.
 */
package com.valdelor.book.pkg.ui.shelf.category

import android.view.View
import androidx.fragment.app.Fragment
import com.valdelor.book.pkg.databinding.FragmentBookCategoryBinding
import com.valdelor.book.pkg.ui.shelf.author.AuthorBooksFragment
import com.valdelor.book.pkg.ui.shelf.source.SourceBooksFragment
import com.valdelor.book.pkg.ui.shelf.star.StarBooksFragment
import com.valdelor.book.pkg.ui.shelf.status.StatusBooksFragment
import com.valdelor.book.pkg.ui.shelf.tag.BookTagFragment
import indicator.bindMagicIndicator as setupAppTab
import com.evdavex.mojito.base.BaseVBFragment
import com.ralnevik.common.base.BaseFragmentAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVBFragment::class)
class CategoryFragment : Hilt_CategoryFragment<FragmentBookCategoryBinding>() {

    /**
     * Built once per fragment instance. The order here sets the page index each label in initView
     * refers to.
     */
    val tabFragments: List<Fragment> = listOf(
        BookTagFragment(),
        StatusBooksFragment(),
        StarBooksFragment(),
        AuthorBooksFragment(),
        SourceBooksFragment(),
    )

    override fun initView(view: View) {
        super.initView(view)

        // The label at index i names the page tabFragments[i].
        val tabNames = listOf(
            "标签",
            "状态",
            "评分",
            "作者",
            "信息来源"
        )

        // childFragmentManager is used because the pages are nested inside this fragment.
        mBinding.viewPager.adapter = BaseFragmentAdapter(childFragmentManager, tabFragments, tabNames)
        // Runs after the adapter is set so the indicator is linked to the pager that already holds
        // the pages.
        mBinding.tabs.setupAppTab(requireContext(), tabNames, mBinding.viewPager)
    }
}
