/*
 * Holds the selectable notes in a state flow and implements the inherited selection hooks over
 * their isChecked flags. refreshSelectedCount also derives an all-favorite flag from the checked
 * notes. toggleFavorite uses that flag to decide whether to mark or unmark them, then exits select
 * mode and reloads through the subclass's refreshNotes. Deletion calls the note use case first and
 * then publishes a new list without the removed ids.
 */
package com.valdelor.book.pkg.ui.selector

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.note.NoteUseCase
import com.valdelor.book.pkg.domain.note.SelectableNoteInfo
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.ui.app.BaseBookTagViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 基于笔记列表的多选 ViewModel
 * 封装了“全选”、“计数”等通用逻辑
 */
abstract class BaseNoteSelectorViewModel : BaseBookTagViewModel() {

    @Inject
    lateinit var mNoteUseCase: NoteUseCase
    val mutableNotes = MutableStateFlow(mutableListOf<SelectableNoteInfo>())
    val notes: StateFlow<List<SelectableNoteInfo>> = mutableNotes

    val mutableAllFavorite = MutableStateFlow(false)
    val allFavorite: StateFlow<Boolean> = mutableAllFavorite


    override fun setAllChecked(checked: Boolean) {
        mutableNotes.value.forEach { it.isChecked = checked }
    }

    override fun refreshSelectedCount() {
        super.refreshSelectedCount()
        val list = mutableNotes.value.filter { it.isChecked }
        // An empty selection gives false. For example, two checked notes with only one favorite
        // also give false.
        val allFavorite = list.isNotEmpty() && list.all { it.note.isFavorite }
        // 更新全部收藏标记状态，
        // 如果选中的笔记都已收藏，则取消收藏，否则收藏所有
        mutableAllFavorite.value = allFavorite
    }

    override fun countChecked(): Int {
        return mutableNotes.value.count { it.isChecked }
    }

    override fun getTotalCount(): Int {
        return mutableNotes.value.size
    }

    override fun uncheckAll() {
        mutableNotes.value.forEach { it.isChecked = false }
    }

    open fun getCheckedNoteIds(): ArrayList<String> {
        return mutableNotes.value.filter { it.isChecked }.mapTo(ArrayList()) { it.note.id }
    }

    fun deleteAllSelectedNotes() {
        viewModelScope.launch {
            // Ids are read before anything is deleted. With nothing checked, an empty list is
            // passed on.
            val ids = getCheckedNoteIds()
            deleteNotes(ids)
            showToast("删除成功")
            toggleMultiSelect()
        }
    }

    suspend fun deleteNotes(ids: List<String>) {
        mNoteUseCase.deleteNotes(ids)
        // A filtered copy is assigned, so the flow receives a new list instance and emits it.
        val list = mutableNotes.value.toMutableList().apply {
            removeAll { ids.contains(it.note.id) }
        }
        mutableNotes.value = list
    }

    fun updateNote(it: SelectableNoteInfo) {
        viewModelScope.launch {
            mNoteUseCase.updateNote(it.note)
            // The subclass hook runs only when the note is no longer a favorite after the update.
            if (!it.note.isFavorite) {
                onFavoriteNoteUpdated(it)
            }
        }

    }

    open fun onNotesChanged() {

    }

    open fun onFavoriteNoteUpdated(it: SelectableNoteInfo) {

    }

    abstract fun refreshNotes()


    fun toggleFavorite() {
        viewModelScope.launch {

            val updateList = mutableListOf<String>()
            // This is the target value for every checked note, taken as the opposite of the flag
            // computed by refreshSelectedCount.
            val allFavorite = !mutableAllFavorite.value
            mutableNotes.value.toMutableList()
                .filter { it.isChecked }
                .forEach {
                    updateList.add(it.note.id)
                    // The flag is set on the in-memory note objects before the use case is called.
                    it.note.isFavorite = allFavorite
                }
            LogUtils.i("toggleFavorite: allFavorite = $allFavorite $updateList ")
            // With nothing checked, the use case is skipped and select mode is left as it is.
            if (updateList.isEmpty()) {
                showToast("请先选择书简")
                return@launch
            }
            mNoteUseCase.markNotesFavorite(updateList, allFavorite)
            showToast("操作成功")
            // Leaves select mode first, then asks the subclass to reload the notes.
            exitSelectMode()
            refreshNotes()
        }
    }

}
