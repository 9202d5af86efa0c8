/*
 * Long-pressing a row while its checkbox is hidden flips that book's check, mirrors it on the
 * checkbox and foreground, and calls toggleSelecting on the view model.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.databinding.CellLinerBookListBinding
import com.valdelor.panda.shared.platform.book.SelectableBook
import androidx.core.view.isVisible

class BookItemLongClickListener(
    private val binding: CellLinerBookListBinding,
    private val book: SelectableBook,
    private val activity: BookListActivity,
): View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val selectableBook = binding.checkbox.isVisible
        // 选中框未显示时，长按勾选当前书籍
        if (!selectableBook) {
            book.isChecked = !book.isChecked
            binding.checkbox.isChecked = book.isChecked
            binding.clContainer.foreground = BookListActivity.selectedForeground(book.isChecked)
            LogUtils.d("onLongClickBook ${book.book.name}")
            activity.getBookListViewModel().toggleSelecting()
        }
        // Returning true consumes the long press in both cases, so the row's click listener does
        // not also fire for the same gesture.
        return true
    }
}
