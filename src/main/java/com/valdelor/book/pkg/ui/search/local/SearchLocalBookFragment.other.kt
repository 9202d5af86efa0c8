package com.valdelor.book.pkg.ui.search.local

import com.valdelor.book.pkg.databinding.FragmentSearchLocalListBinding
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.platform.book.SelectableBook

/**
 * SearchLocalBookFragment's override of initRvBooks, moved here unchanged, out of the build: the
 * other version's selector base called this hook to set the list up; the built base
 * (ui.selector.BaseBookSelectorFragment) has no such hook and sets the book list up itself in
 * initView (setupBookList), and the adapter member it writes (e) stands nowhere.
 */
class SearchLocalBookFragmentOther : Hilt_SearchLocalBookFragment<FragmentSearchLocalListBinding>() {

    override fun initRvBooks() {
        binding.rvSearchLocal.run {
            linear()
            divider {
                this.setDivider(16, true)
                this.orientation = DividerOrientation.VERTICAL
            }
            setup {
                // Every row is a SelectableBook bound to book_item_tag1.
                addType<SelectableBook>(R.layout.book_item_tag1)
            }.e = { _, oldPosition, newPosition -> newPosition >= oldPosition }
        }
    }
}
