package com.valdelor.panda.shared.viewmodel.base

import com.valdelor.panda.shared.base.app.SelectorViewModel
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.helper.ContentChecks

abstract class BaseNoteSelectorViewModel : SelectorViewModel() {

    /**
     * 批量操作：删除所有选中的笔记
     */
    fun deleteAllSelectedNotes() {
        launchInContext {
            // Ids are collected before deletion, and selection mode is left only after deleteNotes
            // returns.
            val selectedIds: List<String> = getCheckedNoteIds()
            deleteNotes(selectedIds)
            showToast("删除成功")
            toggleSelecting() // 退出选择模式
        }
    }

    /**
     * 批量操作：切换所有选中笔记的收藏状态
     * 如果所有选中的都已收藏，则取消收藏；否则全部收藏
     */
    fun toggleFavorite() {
        launchInContext {
            val startIds: ArrayList<String> = arrayListOf()
            val favorite = !allCheckedFavorite.value
            // toMutableList copies only the list. The items are shared, so setting isFavorite
            // changes the notes held by selectedNotes.
            selectedNotes.value.toMutableList().forEach {
                if (it.isChecked) {
                    startIds.add(it.note.id)
                    it.note.isFavorite = favorite
                }
            }
            ContentChecks.validateContent("toggleFavorite: allFavorite = $favorite $startIds ")
            markFavorite(startIds, favorite)
        }
    }

    /**
     * 更新单个笔记
     */
    fun updateNote(note: SelectableNoteInfo) {
        launchInContext {
            getNoteRepository().updateNote(note.note)
            if (!note.note.isFavorite) {
                onNoteSelected(note)
            }
        }
    }

}
