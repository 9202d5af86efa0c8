package com.valdelor.panda.shared.viewmodel.note

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel
import kotlinx.coroutines.launch

/**
 * 收藏笔记视图模型
 *
 * 负责管理收藏笔记列表页面的业务逻辑，
 * 包括查询所有已收藏笔记和从列表中移除笔记。
 */
class NoteFavoriteViewModel() : BaseNoteSelectorViewModel() {
    /**
     * 刷新收藏笔记列表
     *
     * 获取所有已收藏的笔记列表，并更新到 UI 状态。
     */
    /** After a delete or favorite change the collected list is loaded again. */
    public override fun onDataChanged() = refreshNotes()

    fun refreshNotes() {
        // Each call starts its own coroutine, so overlapping refreshes can finish in any order and
        // the last one to finish sets the list.
        viewModelScope.launch {
            val notes = noteRepository.getCollectedNotes()
            _selectedNotes.value = notes
            ContentChecks.validateContent("refreshNotes ${notes.size}")
        }
    }

    /**
     * 将笔记从收藏列表中移除
     *
     * @param note 要移除的笔记
     */
    public override fun onNoteSelected(note: SelectableNoteInfo) {
        // A new list is assigned instead of editing in place. remove drops only the first equal
        // entry, and a note not in the list leaves the contents unchanged.
        _selectedNotes.value = _selectedNotes.value.toMutableList().apply {
            remove(note)
        }
    }
}
