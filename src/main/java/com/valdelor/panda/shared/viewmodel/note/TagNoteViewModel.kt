/*
 * Shows the notes under one tag and lets the user take checked notes off that tag. init stores the
 * tag ID, keeps the tag state in step with the shared tag list, and loads the notes.
 * onDataChanged, removeSelectedNotesFromTag and onTagDeleted all act on that stored ID, so init
 * must run first.
 */
package com.valdelor.panda.shared.viewmodel.note

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.rel.NoteTagRelUseCase
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 标签笔记列表视图模型
 *
 * 负责管理特定标签下的笔记列表业务逻辑，
 * 包括查询该标签下的所有笔记，以及从标签中移除笔记。
 *
 * @property relation 笔记-标签关联用例，用于维护关联关系
 */
class TagNoteViewModel(
    private val relation: NoteTagRelUseCase
) : BaseNoteSelectorViewModel() {

    private val _tag = MutableStateFlow<Tag?>(null)
    /**
     * Null until a tag list arrives, or when no tag in the list has the stored ID.
     */
    val tag: StateFlow<Tag?> = _tag

    /** 标签 ID，表示要查看的标签；init 时记下 */
    var tagId = ""
        /**
         * Only init sets it, so every later call uses the ID given to init.
         */
        private set

    /**
     * 初始化：先记下标签 ID，onDataChanged 和 onTagDeleted 都作用于同一个标签；标签随标签列表更新
     *
     * @param tagId 标签 ID
     */
    fun init(tagId: String) {
        // Set before the load below, because onDataChanged reads it.
        this.tagId = tagId
        viewModelScope.launch {
            // Each new tag list looks the tag up again by ID, so changes to the tag show here.
            appTagViewModel.noteTags.collect { tags ->
                _tag.value = tags.firstOrNull { it.id == tagId }
            }
        }
        onDataChanged()
    }

    /**
     * 刷新笔记列表
     *
     * 获取该标签下的所有笔记，并更新到 UI 状态。
     */
    public override fun onDataChanged() {
        viewModelScope.launch {
            val notes = noteRepository.getNotesByTagId(tagId)
            _selectedNotes.value = notes.toMutableList()
            ContentChecks.validateContent("refreshNotes ${notes.size}")
        }
    }

    /**
     * 从标签中移除选中的笔记
     *
     * 将选中的笔记从当前标签中移除，并显示提示。
     */
    fun removeSelectedNotesFromTag() {
        val ids = getCheckedNoteIds()
        // With nothing checked, the list, the repository and the toast are all left alone.
        if (ids.isEmpty()) return
        // Drop the removed notes from the visible list before the repository update completes
        _selectedNotes.value = _selectedNotes.value.filterNot { it.note.id in ids }.toList()
        // The toast waits until removeNotesFromTag returns.
        viewModelScope.launch {
            // 批量移除关联关系
            relation.removeNotesFromTag(ids, tagId)

            // 显示成功提示
            showToast("移出成功")
        }
    }

    /**
     * Marks the note links for the stored tag ID.
     */
    override suspend fun onTagDeleted(tag: Tag) {
        relation.markNoteTagDeleted(tagId)
    }
}
