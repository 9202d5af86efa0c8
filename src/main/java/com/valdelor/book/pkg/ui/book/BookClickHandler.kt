/*
 * Reacts to a book in a selectable list, using selectMode as captured at construction. Kinds 0 and
 * 2 check or uncheck the book while selecting and otherwise start BookActivity with its id. Other
 * kinds start selecting with that book pre-checked and do nothing if already selecting.
 */
package com.valdelor.book.pkg.ui.book

import com.blankj.utilcode.util.LogUtils
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel

// Kinds 0 and 2 handle a click, the other kinds a long click.
private class BookClickHandler(
    val selectMode: Boolean,
    private val viewModel: BaseBookSelectorViewModel,
    private val kind: Int
) :
    (SelectableBook) -> Unit {
    override fun invoke(book: SelectableBook) {
        when (kind) {
            0 -> if (selectMode) {
                viewModel.setBookChecked(book.book.id, !book.isChecked)
            } else {
                BookActivity.start(book.book.id)
            }

            // Setting isChecked before toggleSelecting means the pressed book is already selected
            // when selection begins.
            1 -> {
                LogUtils.a("onBookLongClick $selectMode")
                if (!selectMode) {
                    book.isChecked = true
                    viewModel.toggleSelecting()
                }
            }

            // Same effect as kind 0, with the branches in the other order.
            2 -> if (!selectMode) {
                BookActivity.start(book.book.id)
            } else {
                viewModel.setBookChecked(book.book.id, !book.isChecked)
            }

            else -> {
                LogUtils.a("onBookLongClick $selectMode")
                if (!selectMode) {
                    book.isChecked = true
                    viewModel.toggleSelecting()
                }
            }
        }
    }
}
