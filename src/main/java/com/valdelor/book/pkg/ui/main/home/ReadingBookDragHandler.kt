/*
 * Reacts to drag moves in two lists depending on `it`. With 0 it saves the reading-book order of
 * ReadingBookConfigFragment, and otherwise it saves the book order of BookListActivity.
 */
package com.valdelor.book.pkg.ui.main.home

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.valdelor.book.pkg.ui.main.shelf.list.BookListActivity
import com.valdelor.panda.shared.platform.book.SelectableBook

import java.util.HashMap

import swipe.SwipeCallback

class ReadingBookDragHandler(
    private val arg: Any,
    private val it: Int
) : SwipeCallback() {

    override fun onItemMove(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
        when (it) {
            0 -> {
                // The superclass move runs first, so the adapter's models already hold the new
                // order when positions are read.
                super.onItemMove(source, target)
                (arg as ReadingBookConfigFragment).run {
                    HashMap<String, Int>().let { positions ->
                        binding.rvMovePositions.bindingAdapter.run {
                            models?.forEachIndexed { index, any ->
                                (any as? OrderReadingBook)?.let {
                                    // Positions are 1-based: the model at index 0 maps its book id
                                    // to 1 and index 3 maps to 4. Models that are not
                                    // OrderReadingBook are skipped but still use up an index.
                                    positions[it.book.id] = index + 1
                                }
                            }
                        }
                        viewModel.changePositions(positions)
                    }
                }
            }

            else -> {
                super.onItemMove(source, target)
                (arg as BookListActivity).run {
                    // The list's new order, read from the adapter the move just changed.
                    getBookListViewModel().reorderBooks(source.adapter.models.orEmpty().mapNotNull { (it as? SelectableBook)?.book?.id })
                }
            }
        }

    }
}
