/*
 * Handles taps on one book-list row in two ways, fixed by which secondary constructor built it,
 * because the primary constructor is private. The row's checkbox visibility is set during binding
 * from the selection state, and the listener reads it as the selection-mode flag. Outside
 * selection mode, a tap on the recommendation view opens text input and a tap on the row opens the
 * book. Inside it, recommendation taps do nothing and row taps toggle the book's check.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import android.view.View
import com.valdelor.book.pkg.databinding.CellLinerBookListBinding
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.panda.shared.domain.rel.BookListRel
import com.valdelor.panda.shared.platform.book.SelectableBook
import helper.launchTextInput
import androidx.core.view.isVisible

/**
 * 推荐语与书籍条目的点击处理。
 * mode: 0 编辑推荐语；1 勾选书籍或打开书籍详情。
 */
class BookItemClickListener private constructor(
    private val mode: Int,
    private val binding: CellLinerBookListBinding,
    private val activity: BookListActivity,
    val data: Any,
) : View.OnClickListener {

    constructor(binding: CellLinerBookListBinding, activity: BookListActivity, data: BookListRel) : this(0, binding, activity, data)  // 0 推荐语弹窗
    constructor(binding: CellLinerBookListBinding, data: SelectableBook, activity: BookListActivity) : this(1, binding, activity, data) // 1 勾选或书详情跳转

    override fun onClick(p1: View?) {
        when (mode) {
            // 点击推荐语
            0 -> {
                val rel = data as BookListRel
                val selectableBook = binding.checkbox.isVisible
                if (!selectableBook) {
                    // The relation is stored on the view model before input starts, the same field
                    // ShelfListCallback branch 1 sets right before calling saveRecommend.
                    activity.getBookListViewModel().pendingBookListRel = rel
                    val inputHint = if (rel.recommend.isEmpty()) "请输入推荐语" else "编辑推荐语"
                    launchTextInput(
                        activity.bookAdapterHelper,
                        activity.getActivity(),
                        rel.recommend,
                        inputHint,
                    )
                }
                return
            }

            // 点击布局
            else -> {
                val bookListItem = data as SelectableBook
                val selectableBook = binding.checkbox.isVisible
                if (selectableBook) {
                    val newState = !bookListItem.isChecked
                    // The model, the checkbox and the foreground are changed together so the
                    // visible row matches isChecked without waiting for a rebind;
                    // updateSelectionState then lets the view model recompute from the models.
                    bookListItem.isChecked = newState
                    binding.checkbox.isChecked = newState
                    binding.clContainer.foreground = BookListActivity.selectedForeground(newState)
                    activity.getBookListViewModel().updateSelectionState()
                } else {
                    BookActivity.start(bookListItem.book.id)
                }
            }
        }

    }
}
