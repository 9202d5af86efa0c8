/*
 * Shows the two fragments in fragments as ViewPager pages with a tab indicator bound to that
 * pager, plus a back button that finishes the activity and an add button handled by TagAddClick.
 */
package com.valdelor.book.pkg.ui.tag

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valdelor.book.pkg.databinding.ActivityTagBinding
import com.valdelor.book.pkg.ui.tag.note.NoteTagFragment
import com.valdelor.book.pkg.ui.shelf.tag.BookTagFragment
import com.valdelor.book.pkg.base.BaseAppActivity
import dagger.hilt.android.AndroidEntryPoint
import indicator.bindIndicator
import com.ralnevik.common.base.BaseFragmentAdapter as TagPagerAdapter
import views.setOnClickAction as onClick

@AndroidEntryPoint(BaseAppActivity::class)
class TagActivity : Hilt_TagActivity<ActivityTagBinding>() {

    val fragments = listOf<Fragment>(
        BookTagFragment(),
        NoteTagFragment()
    )

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        binding.ivBack.onClick { finish() }

        binding.ivAdd.onClick(TagAddClick(this))

        // The adapter and bindIndicator each receive their own title list, so both lists must keep
        // the same order and length as fragments or tabs and pages will be mislabeled.
        binding.viewPager.adapter = TagPagerAdapter(supportFragmentManager, fragments, listOf("书籍标签", "书简标签"))

        bindIndicator(binding.tabs, this, listOf("书籍标签", "书简标签"), binding.viewPager)
    }
}
