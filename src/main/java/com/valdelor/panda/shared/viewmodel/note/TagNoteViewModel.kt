package com.valdelor.panda.shared.viewmodel.note

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.rel.NoteTagRelUseCase
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel
import kotlinx.coroutines.launch

/**
 * 标签笔记列表视图模型
 *
 * 负责管理特定标签下的笔记列表业务逻辑，
 * 包括查询该标签下的所有笔记，以及从标签中移除笔记。
 *
 * @property tagId 标签 ID，表示要查看的标签
 * @property relation 笔记-标签关联用例，用于维护关联关系
 */
class TagNoteViewModel(
    val tagId: String,
    val relation: NoteTagRelUseCase
) : BaseNoteSelectorViewModel() {

    /**
     * 初始化，监听标签数据变化
     *
     * @param tagId 标签 ID
     */
    fun init(tagId: String) {
        viewModelScope.launch {
            appTagViewModel.tagState.collect {
            }
        }
    }

    /**
     * 刷新笔记列表
     *
     * 获取该标签下的所有笔记，并更新到 UI 状态。
     */
    override fun refreshNotes() {
        viewModelScope.launch {
            val notes = noteRepository.getNotesByTagId(tagId)
            // toMutableList stores a copy, so later edits to the held list never touch the list
            // the repository returned.
            selectedNotes.value = notes.toMutableList()
            ContentChecks.validateContent("refreshNotes ${notes.size}")
        }
    }

    /**
     * 从标签中移除选中的笔记
     *
     * 将指定的笔记从当前标签中移除，并显示提示。
     *
     * @param ids 要移除的笔记 ID 列表
     */
    fun removeSelectedNotesFromTag(ids: List<String>) {
        // The toast runs only after removeNotesFromTag returns. If that call throws, no toast is
        // shown.
        viewModelScope.launch {
            // 批量移除关联关系
            relation.removeNotesFromTag(ids, tagId)

            // 显示成功提示
            showToast("移出成功")
        }
    }
}
