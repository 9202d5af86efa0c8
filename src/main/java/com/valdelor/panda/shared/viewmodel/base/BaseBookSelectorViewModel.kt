/*
 * Holds a list of SelectableBook wrappers in a MutableStateFlow and exposes it read-only as books.
 * Checking operations build a new list with copyBook and assign it, so collectors of the flow
 * receive a new value. setBookChecked and setBooks then call the base class's
 * updateSelectionState. The base class's selection hooks are overridden to set or clear every
 * check and to report selected and total counts from the current list.
 */
package com.valdelor.panda.shared.viewmodel.base

import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.platform.book.SelectableBook
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * BaseBookSelectorViewModel
 *
 * 批量选择笔记本的基类 ViewModel，提供笔记本列表管理和选择功能。
 * 继承自 BaseBookTagViewModel，用于批量操作笔记本的场景。
 *
 * 设计原则：
 * - 复用 BaseBookTagViewModel 的选择功能基础设施
 * - 维护 MutableStateFlow<MutableList<SelectableBook>>
 * - 提供 setBookChecked 和 getCheckedBookIds 支持批量操作
 */
abstract class BaseBookSelectorViewModel : BaseBookTagViewModel() {

    /** 可选笔记本数据 */
    val _books = MutableStateFlow(mutableListOf<SelectableBook>())
    val books: StateFlow<MutableList<SelectableBook>> = _books.asStateFlow()

    /**
     * 通过 ID 更新笔记本勾选状态
     */
    fun setBookChecked(bookId: String, checked: Boolean) {
        // Maps into a new list instead of editing in place. An id that matches no book leaves
        // every entry unchanged, and if several entries share the id, all of them are set.
        _books.value = _books.value.map {
            if (it.book.id == bookId) it.copyBook(isChecked = checked) else it
        }.toMutableList()
        updateSelectionState()
    }

    /** 获取已勾选的笔记本 ID 列表 */
    fun getCheckedBookIds(): ArrayList<String> {
        // Ids come back in list order. The result is empty when nothing is checked.
        val ids = ArrayList<String>()
        for (book in _books.value) {
            if (book.isChecked) {
                ids.add(book.book.id)
            }
        }
        return ids
    }

    /** 用新的书籍列表替换可选笔记本数据，全部未勾选 */
    fun setBooks(books: List<Book>) {
        // Every book is wrapped with the default SelectableBook constructor, so checks from the
        // previous list are discarded.
        _books.value = books.map { SelectableBook(it) }.toMutableList()
        updateSelectionState()
    }

    /** 切换全选：the toolbar's select-all switch; true checks every book, false clears them. */
    fun toggleSelecting(selectAll: Boolean) = setAllSelected(selectAll)

    override fun onSelectionExited() {
        _books.value.forEach { it.isChecked = false }
    }

    override fun onAllSelectedChanged(allSelected: Boolean) {
        _books.value = _books.value.map { it.copyBook(isChecked = allSelected) }.toMutableList()
    }

    /**
     * For example, three books with two checked give 2, while getTotalCount gives 3.
     */
    override fun getSelectedCount(): Int = _books.value.count { it.isChecked }

    override fun getTotalCount(): Int = _books.value.size

    /** 选择变化回调，子类可以重写 */
    open fun onSelectionChanged() {
        // 子类可以重写此方法来响应选择变化
    }
}
