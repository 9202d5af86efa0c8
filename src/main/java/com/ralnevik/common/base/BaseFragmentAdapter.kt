/*
 * A pager adapter over a fixed list of fragments, with optional tab titles and a switch that keeps
 * pages alive after they leave the screen.
 */
package com.ralnevik.common.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseFragmentAdapter(
    fm: FragmentManager, val fragments: List<Fragment>, val tabs: List<String> = emptyList(), val keepWhenInvisible: Boolean = true
) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * When tabs is non-empty it must have an entry for every position, or this throws
     * IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): String? = if (tabs.isEmpty()) null else tabs[position]

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Skipping super means FragmentPagerAdapter never detaches the fragment, so its view and
        // state survive paging away.
        if (!keepWhenInvisible) {
            super.destroyItem(container, position, `object`)
        }
    }
}
