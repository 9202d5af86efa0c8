package com.valdelor.panda.shared.viewmodel.note

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.rel.NoteTagRelUseCase
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TagNoteViewModel(
    private val relation: NoteTagRelUseCase
) : BaseNoteSelectorViewModel() {

    private val _tag = MutableStateFlow<Tag?>(null)
    val tag: StateFlow<Tag?> = _tag

    var tagId = ""
        private set

    /**
     * The id is stored before loading, so refreshNotes and afterTagDeleted act on the same tag.
     */
    fun init(tagId: String) {
        this.tagId = tagId
        viewModelScope.launch {
            initNotes(tagId)
        }
    }

    fun removeSelectedNotesFromTag() {
        val selectedIds = getCheckedNoteIds()
        // With nothing checked, neither the visible list nor the repository is touched.
        if (selectedIds.isEmpty()) return
        // Drop the removed notes from the visible list before the repository update completes
        _selectedNotes.value = _selectedNotes.value.filterNot { it.note.id in selectedIds }.toList()
        viewModelScope.launch {
            removeNotesFromTagInRepository(this@TagNoteViewModel, selectedIds)
        }
    }

    override suspend fun afterTagDeleted(tag: Tag) {
        relation.markNoteTagDeleted(tagId)
    }

    /**
     * Reloads from the stored tagId, so this depends on init having run first.
     */
    override fun refreshNotes() {
        viewModelScope.launch {
            initNotes(tagId)
        }
    }
}
