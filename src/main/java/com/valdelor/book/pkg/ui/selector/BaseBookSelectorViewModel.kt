/*
 * Keeps the selectable books in a state flow and answers the inherited selection hooks from it. It
 * checks and unchecks the books' flags in place, counts them, and collects the ids of the checked
 * books.
 */
package com.valdelor.book.pkg.ui.selector

import com.valdelor.book.pkg.domain.book.SelectableBook
import com.valdelor.book.pkg.ui.app.BaseBookTagViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 基于书本列表的多选 ViewModel
 * 封装了“全选”、“计数”等通用逻辑
 */
abstract class BaseBookSelectorViewModel : BaseBookTagViewModel() {

    val mutableBooks = MutableStateFlow(mutableListOf<SelectableBook>())
    val booksFlow: StateFlow<List<SelectableBook>> = mutableBooks

    override fun setAllChecked(checked: Boolean) {
        // Flags are changed on the existing elements in place, so the list instance held by the
        // flow stays the same.
        mutableBooks.value.forEach { it.isChecked = checked }
    }

    override fun countChecked(): Int {
        return mutableBooks.value.count { it.isChecked }
    }

    override fun getTotalCount(): Int {
        return mutableBooks.value.size
    }

    override fun uncheckAll() {
        mutableBooks.value.forEach { it.isChecked = false }
    }

    /**
     * 供子类重写，默认不做任何处理
     */
    open fun onSelectionReset() {}

    open fun getCheckedBookIds(): ArrayList<String> {
        // Keeps list order and returns an empty list when nothing is checked.
        return mutableBooks.value.filter { it.isChecked }.mapTo(ArrayList()) { it.book.id }
    }
}
