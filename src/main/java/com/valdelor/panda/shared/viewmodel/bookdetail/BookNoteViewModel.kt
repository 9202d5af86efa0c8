/*
 * Holds one book's notes for its detail page, covering chapter grouping, display mode, expand
 * state and multi-selection. chapterState is what the UI reads, and noteGroups and chapterGroups
 * hold the grouped lists behind its chapters and allChapters. selectedNoteIds is the selection. A
 * selection change first updates that set, then rebuildLists republishes every group and note with
 * isChecked taken from it, and updateSelectionState recomputes allSelected. setBookId stores the
 * id and starts reload(true), and the other background actions are launched in viewModelScope.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import androidx.lifecycle.viewModelScope
import chapter.ChapterLevel2
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.domain.note.SelectableNote
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.helper.ContentChecks
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BookNoteViewModel(
    internal val noteRepository: NoteUseCase,
    internal val chapterRepository: ChapterUseCase
): BaseBookTagViewModel() {
    /**
     * Replaced through copy rather than edited, so collectors of chapterStateReadOnly see each
     * change.
     */
    internal val chapterState = MutableStateFlow(ChapterNote())
    val chapterStateReadOnly = chapterState.asStateFlow()
    /**
     * Written only by updateSelectionState.
     */
    val allSelected = MutableStateFlow<Boolean>(false)
    val allSelectedReadOnly = allSelected.asStateFlow()
    /**
     * Kept in step with chapterState.chapters, while chapterGroups mirrors allChapters;
     * rebuildLists swaps their contents in place.
     */
    internal val noteGroups = mutableListOf<ChapterLevel2>()
    internal val chapterGroups = mutableListOf<ChapterLevel2>()
    internal var bookId: String = ""
    /**
     * A set, so selecting the same note twice stores it once.
     */
    internal val selectedNoteIds = mutableSetOf<String>()

    /**
     * Returns a copy, so callers cannot change the selection through it.
     */
    fun getSelectedNoteIds(): ArrayList<String> {
        val list = arrayListOf<String>()
        list.addAll(selectedNoteIds)
        return list
    }

    /**
     * Ignores a repeat of the current mode, and any change while both allChapters and notes are
     * empty, so an empty page keeps its mode.
     */
    fun setShowChapter(showChapter: ShowChapterType) {
        with(chapterState.value) {
            if (showChapter == this.showChapter) {
                return
            } else if (allChapters.isEmpty() && notes.isEmpty()) {
                return
            }
            val next = copy(showChapter = showChapter)
            chapterState.value = next
        }

    }

    /**
     * The chapter toggle of the page: steps to the next ShowChapterType (all chapters, chapters
     * with notes, no chapters, then all again) through setShowChapter.
     */
    fun toggleShowChapter() {
        val types = ShowChapterType.entries
        // For the last entry, ordinal + 1 equals size, and the modulo wraps it back to index 0.
        setShowChapter(types[(chapterState.value.showChapter.ordinal + 1) % types.size])
    }

    fun setBookId(bookId: String) {
        this.bookId = bookId
        reload(true)
    }

    fun mergeSelectedNotes(){
        viewModelScope.launch { mergeSelectedNotesWork() }
    }

    fun deleteAllSelectedNotes(){
        viewModelScope.launch {deleteAllSelectedNotesWork(null)}
    }
    fun moveNotesToChapter(
        selectedNotes: ArrayList<SelectableNote>,
        chapterUid: String,
        chapterTitle: String
    ) {
        // Checks for an empty selection before launching anything, and only the note ids are
        // passed on.
        if(selectedNotes.isEmpty()){
            showToast("请先选择书简")
            return
        }
        viewModelScope.launch { moveNotesToChapterWork(selectedNotes.map { it.note.id },chapterUid,chapterTitle) }
    }
    fun reload(createTempIfEmpty: Boolean) {
        viewModelScope.launch { refreshWork(createTempIfEmpty) }
    }

    /**
     * Adding an id already present, or removing one that is absent, changes nothing, but the lists
     * are still rebuilt.
     */
    fun setNoteSelected(noteId: String, selected: Boolean) {
        if (selected) {
            selectedNoteIds.add(noteId)
        } else {
            selectedNoteIds.remove(noteId)
        }
        rebuildLists()
        updateSelectionState()
    }

    override fun updateSelectionState(){
        super.updateSelectionState()
        // Ids are matched against the current notes, so selected ids no longer in notes are left
        // out of this check.
        val newNote= chapterState.value.notes.filter{note->
            selectedNoteIds.contains(note.note.id)
        }
        // true only when something is selected and every selected note is a favorite
        val allSelected=selectedNoteIds.isNotEmpty()&&newNote.all { it.note.isFavorite}
        this.allSelected.value=allSelected
        ContentChecks.validateContent("全选状态 refreshSelectedCount $allSelected ${newNote.count()}")
    }

    override fun getSelectedCount(): Int {
        return selectedNoteIds.size
    }

    override fun getTotalCount(): Int {
        return chapterState.value.notes.count()
    }

    /**
     * Expects every group child to be a SelectableNote; a child of any other type makes the cast
     * throw ClassCastException.
     */
    private fun rebuildLists() {
        val selection = selectedNoteIds.toSet()
        val newNoteGroups = noteGroups.map { chapter ->
            chapter.copy(children = chapter.children.map { note ->
                (note as SelectableNote).copy(isChecked = selection.contains(note.note.id))
            }.toMutableList())
        }.toMutableList()
        val newChapterGroups = chapterGroups.map { chapter ->
            chapter.copy(children = chapter.children.map { note ->
                (note as SelectableNote).copy(isChecked = selection.contains(note.note.id))
            }.toMutableList())
        }.toMutableList()
        val newNotes = chapterState.value.notes.map { note ->
            note.copy(isChecked = selection.contains(note.note.id))
        }.toMutableList()
        // Contents are swapped in place, so the two group lists stay the same objects.
        noteGroups.clear(); noteGroups.addAll(newNoteGroups)
        chapterGroups.clear(); chapterGroups.addAll(newChapterGroups)
        // Only the three list fields are replaced, so showChapter and expand carry over.
        chapterState.value = chapterState.value.copy(
            allChapters = newChapterGroups,
            chapters = newNoteGroups,
            notes = newNotes,
        )
    }

    /**
     * Clears the selection and rebuilds the checkmarks; allSelected is not recomputed here.
     */
    override fun onSelectionExited(){
        selectedNoteIds.clear()
        rebuildLists()
    }

    /**
     * Selecting all takes the ids of every note in the flat list; deselecting leaves the set
     * empty.
     */
    override fun onAllSelectedChanged(isAllSelected: Boolean) {
        val state = chapterState.value
        selectedNoteIds.clear()
        if (isAllSelected) {
            state.notes.forEach { note ->
                selectedNoteIds.add(note.note.id)
            }
        }
        rebuildLists()
    }

    /** Selects every note, or clears the selection when all of them are selected already. */
    fun toggleSelectAll() = setAllSelected(selectorState.value != SelectorState.ALL_SELECTED)

    /**
     * Flips expand and publishes a new copy of each group; the copies share their children lists
     * with the old groups.
     */
    fun toggleExpand() {
        val next = !chapterState.value.expand
        val newNoteGroups = mutableListOf<ChapterLevel2>()
        noteGroups.forEach {
            it.copy(children = it.children).apply { newNoteGroups.add(this) }
        }
        val newAllChapterGroups = mutableListOf<ChapterLevel2>()
        chapterGroups.forEach {
            it.copy(children = it.children).apply { newAllChapterGroups.add(this) }
        }
        chapterState.value = chapterState.value.copy(
            expand = next,
            allChapters = newAllChapterGroups,
            chapters = newNoteGroups
        )
    }

    /**
     * Starts the favorite toggle in viewModelScope.
     */
    fun toggleFavorite(){
        viewModelScope.launch { toggleFavoriteWork() }
    }

    fun updateNote(note: SelectableNote){
        viewModelScope.launch { updateNoteWork(note) }
    }
}
