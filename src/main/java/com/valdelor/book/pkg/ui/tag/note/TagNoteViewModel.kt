/*
 * Lists the notes of one tag and removes checked notes from it. init(tagId) must run before
 * refreshNotes or removal, because both read currentTagId. init also keeps selectedTag in step
 * with the app's tag list, and it becomes null when no tag has that id.
 */
package com.valdelor.book.pkg.ui.tag.note

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.rel.NoteTagRelUseCase
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.ui.selector.BaseNoteSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TagNoteViewModel @Inject constructor(
    private val mNoteTagRelUseCase: NoteTagRelUseCase
) : BaseNoteSelectorViewModel() {

    private val selectedTagFlow = MutableStateFlow<Tag?>(null)
    val selectedTag: StateFlow<Tag?> = selectedTagFlow
    private  var currentTagId : String = ""


    fun init(tagId: String) {
        currentTagId = tagId
        viewModelScope.launch {
            // Runs in viewModelScope and updates selectedTag on every emission of the tag list.
            appTagViewModel.tagsFlow().collect { tags ->
                selectedTagFlow.value = tags.firstOrNull { it.id == tagId }
            }
        }
    }

    override fun refreshNotes() {
        viewModelScope.launch {
            val notes = noteUseCase.getNotesByTagId(currentTagId)
            mutableNotes.value = notes.toMutableList()
            LogUtils.i("refreshNotes " + notes)
        }
    }



    fun removeSelectedNotesFromTag() {
        val toRemove = getCheckedNoteIds()
        if (toRemove.isEmpty()) return
        // Notes are matched by note id. The local list shrinks at once, before the removal call.
        // The toast shows only after removeNotesFromTag returns.
        mutableNotes.value = mutableNotes.value.filterNot { toRemove.contains(it.note.id) }.toMutableList()
        viewModelScope.launch {
            mNoteTagRelUseCase.removeNotesFromTag(toRemove, currentTagId)
            showToast("移出成功")
        }
    }

    override suspend fun onTagDeleted(tag: Tag) {
        super.onTagDeleted(tag)
        // After the base handling, relations are marked deleted for currentTagId, the tag this
        // screen was opened with.
        mNoteTagRelUseCase.markNoteTagDeleted(currentTagId)

    }
}
