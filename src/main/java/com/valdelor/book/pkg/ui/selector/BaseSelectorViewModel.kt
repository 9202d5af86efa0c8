/*
 * Tracks the multi-select mode and the selected count as state flows, while subclasses supply the
 * actual items through overridable hooks whose defaults do nothing or return zero.
 * toggleMultiSelect recomputes the count before flipping the mode. exitSelectMode and selectAll
 * clear or set checks through the hooks, then write the state and count directly without calling
 * countChecked.
 */
package com.valdelor.book.pkg.ui.selector

import com.blankj.utilcode.util.LogUtils
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.book.pkg.domain.selector.isSelecting
import com.valdelor.book.pkg.domain.selector.toggle
import com.evdavex.mojito.mvvm.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 多选状态管理 ViewModel
 * 提供通用的进入/退出多选模式、全选/取消全选等基础能力
 */
abstract class BaseSelectorViewModel : BaseViewModel() {

    /**
     * Null until the first toggle, exit or selectAll; toggle and isSelecting are extensions that
     * take the nullable value.
     */
    private val mutableSelectorState = MutableStateFlow<SelectorState?>(null)
    val selectorState: StateFlow<SelectorState?> = mutableSelectorState

    private val mutableSelectedCount = MutableStateFlow<Int>(0)
    val selectedCount: StateFlow<Int> = mutableSelectedCount

    open fun uncheckAll() {

    }

    open fun setAllChecked(checked: Boolean) {

    }

    open fun refreshSelectedCount() {
        mutableSelectedCount.value = countChecked()
        LogUtils.i("refreshSelectedCount ${mutableSelectedCount.value}")
    }

    open fun countChecked(): Int {
        return 0
    }

    open fun getTotalCount(): Int {
        return 0
    }

    /**
     * 切换多选模式
     */
    fun toggleMultiSelect() {
        refreshSelectedCount()
        val toggle = mutableSelectorState.value.toggle()
        LogUtils.i("全选状态 toggleMultiSelect ${toggle}")
        mutableSelectorState.value = toggle
    }

    /**
     * 退出所有的多选操作，清空选择项，取消多选模式
     */
    fun exitSelectMode() {
        // Returns early when not selecting, so item checks are left untouched in that case.
        if (!mutableSelectorState.value.isSelecting) {
            return
        }
        uncheckAll()
        mutableSelectorState.value = SelectorState.NONE
        mutableSelectedCount.value = 0
    }

    /**
     * 全选/取消全选
     * @param checked 是否选中
     */
    fun selectAll(checked: Boolean) {
        setAllChecked(checked)
        mutableSelectorState.value =
            if (checked) SelectorState.ALL_SELECTED else SelectorState.ALL_UNSELECTED
        // The count comes from the total rather than from countChecked; for example, selecting all
        // of ten items gives 10.
        mutableSelectedCount.value = if (checked) getTotalCount() else 0
    }

    fun isSelecting(): Boolean {
        return mutableSelectorState.value.isSelecting
    }

}
