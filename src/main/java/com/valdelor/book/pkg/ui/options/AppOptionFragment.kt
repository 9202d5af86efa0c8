/*
 * Shows a vertical RecyclerView of BookEO items passed in under the "options" argument. initArgs
 * must run before initView, which hands the stored list to the adapter as its models. A missing
 * bundle or key leaves the list empty.
 */
package com.valdelor.book.pkg.ui.options

import android.os.Bundle
import android.view.View

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.book.BookEO
import com.ralnevik.common.base.BaseImmersionFragment
import com.ralnevik.common.databinding.FragmentBookShelfOptionBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppOptionFragment :
    BaseImmersionFragment<FragmentBookShelfOptionBinding>() {
    var options = listOf<BookEO>()

    /**
     * Replaces options only when a bundle exists, and orEmpty turns an absent key into an empty
     * list.
     */
    override fun initArgs(bundle: Bundle?) {
        if (bundle != null) {
            this.options = bundle.getParcelableArrayList<BookEO>("options").orEmpty()
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.rvOptions.linear().setup {
            addType<BookEO>(R.layout.item_book_bookshelf)
            addType<BookEO>(R.layout.item_book_bookshelf_init)
        }.models = options
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
