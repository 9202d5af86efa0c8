/*
 * Builds the note screen for one book: it loads the book's chapters and notes, groups the notes
 * under their chapters and publishes the result as one state snapshot in a StateFlow. Note
 * selection is kept in an id set, separate from the isChecked flags on the shown notes.
 * onNoteChecked and the check-all methods write that set, and merge, favorite and delete read it.
 * loadBook must come first, because bookId starts empty and every refresh reads it. Each write
 * action calls the use case and then refreshes so the grouping is rebuilt.
 */
package com.valdelor.book.pkg.ui.book.note

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.book.ChapterNoteLevel1
import com.valdelor.book.pkg.domain.chapter.ChapterUseCase
import com.valdelor.book.pkg.domain.note.Note
import com.valdelor.book.pkg.domain.note.NoteUseCase
import com.valdelor.book.pkg.domain.note.SelectableNote
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.ui.selector.BaseSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel

class BookNoteViewModel @Inject constructor(
    private val mUseCase: NoteUseCase,
    private val mChapterUseCase: ChapterUseCase,
) : BaseSelectorViewModel() {
    /**
     * chapters holds only chapters that have notes, plus the no-chapter group, while allChapters
     * holds every chapter. notes is the flat list of all notes sorted by creation time, and
     * showChapter chooses which view the screen uses.
     */
    data class ChapterNote(
        val showChapter: ShowChapter = ShowChapter.SHOW_ONLY_NOTE,
        val expand: Boolean = true,
        val allChapters: List<ChapterNoteLevel1> = ArrayList(),
        val chapters: List<ChapterNoteLevel1> = ArrayList(),
        val notes: List<SelectableNote> = ArrayList(),
    ) {
        enum class ShowChapter {
            SHOW_ALL,
            SHOW_ONLY_NOTE,
            HIDE,
        }
    }

    val chapterNoteState = MutableStateFlow(ChapterNote())
    val chapterNoteFlow: StateFlow<ChapterNote> = chapterNoteState // 对外暴露的 StateFlow
    /**
     * These mirror the latest chapters and allChapters built by refresh. toggleExpandAll,
     * uncheckAll and setAllChecked copy from these lists, not from the state.
     */
    val chapters: MutableList<ChapterNoteLevel1> = ArrayList()
    val allChapters: MutableList<ChapterNoteLevel1> = ArrayList()
    var bookId: String = ""
    /**
     * Keyed by note id, so the selection stays valid across refreshes that rebuild the
     * SelectableNote objects.
     */
    private val selectedNoteIds = mutableSetOf<String>()
    /**
     * Set true only when at least one note is selected and every selected note is a favorite.
     * toggleFavorite inverts it to decide between marking and unmarking.
     */
    val allFavorite = MutableStateFlow(false)
    val allFavoriteFlow: StateFlow<Boolean> = allFavorite
    /**
     * 将选中的笔记合并为一条新笔记，归入第一条笔记所在的章节
     */
    fun mergeSelectedNotes(){
        viewModelScope.launch {
            val selectedNotes = chapterNoteState.value.notes.filter {
                selectedNoteIds.contains(it.note.id)
            }.map {
                it.note
            }.toMutableList()
            // Sorting by creation time puts the earliest note first, so the merged note goes to
            // that note's chapter and the texts are joined in creation order.
            if(selectedNotes.size > 1){
                selectedNotes.sortBy {
                    it.createTime
                }
            }
            // The chapter comes from the earliest note. With no note selected, first() throws, so
            // at least one selected note is required.
            val uid = selectedNotes.first().chapterUid
            // Empty texts are dropped before joining, so "a", "" and "b" give "a\n\nb" with no
            // blank paragraph. A text of only spaces is not empty and is kept.
            val newNote = selectedNotes.filter { it.note.isNotEmpty() }
                .joinToString("\n\n") { it.note }
            val newThought = selectedNotes.filter { it.thought.isNotEmpty() }
                .joinToString("\n\n") { it.thought }
            mUseCase.addNote(bookId, uid, newNote, newThought)
            exitSelectMode()
            // Passing false keeps the display mode the user has already chosen.
            refresh(false)
            showToast("合并成功")
        }
    }

    fun loadBook(bookId: String) {
        this.bookId = bookId
        refresh(true)
    }

    /**
     * 刷新章节信息
     * @param isInit 初始化时调用的逻辑，自动切换显示模式
     */
    fun refresh(isInit: Boolean = false) {
        viewModelScope.launch {
            val chapters = mChapterUseCase.getBookChapter(bookId)
            val notes = mUseCase.getBookNote(bookId)
            // 所有的笔记都是可选笔记
            val selectableNotes = notes.map {
                SelectableNote(it)
            }.toMutableList()
            if (selectableNotes.size > 1) {
                selectableNotes.sortBy {
                    it.note.createTime
                }
            }
            // 无章节笔记显示在章节列表顶部
            val noChapterNotes = ArrayList<SelectableNote>()
            // A note whose chapterUid matches no loaded chapter id stays in this map but is never
            // attached to a chapter. It then shows only in the flat notes list.
            val noteMap: HashMap<String?, MutableList<SelectableNote>> = HashMap()
            for (note in selectableNotes) {
                if (note.note.chapterUid.isNullOrEmpty()) {
                    noChapterNotes.add(note)
                } else {
                    val chapterNotes = noteMap[note.note.chapterUid]
                    if (chapterNotes == null) {
                        noteMap[note.note.chapterUid] = mutableListOf(note)
                    } else {
                        chapterNotes.add(note)
                    }
                }
            }
            val chapterNoteOnly = ArrayList<ChapterNoteLevel1>()
            val allChapterNote = ArrayList<ChapterNoteLevel1>()
            // 无章节笔记
            if (noChapterNotes.isNotEmpty()) {
                // A synthetic chapter with an empty id heads both lists. The same object is added
                // to each.
                val rootChapter =
                    ChapterNoteLevel1(Chapter("", bookId, 1, "无章节", 0, 0, false, 0, 0, 0))
                rootChapter.setSubList(noChapterNotes)
                chapterNoteOnly.add(rootChapter)
                allChapterNote.add(rootChapter)
            }

            // Walks chapters in the order the use case returns them. Every chapter goes into
            // allChapterNote, but only chapters with notes get a sub list and a place in
            // chapterNoteOnly.
            for (i in chapters.indices) {
                val chapter: Chapter = chapters[i]
                val chapterNote =
                    ChapterNoteLevel1(chapter)
                val chapterNoteList = noteMap[chapter.id]
                // 有笔记组成的章节
                if (!chapterNoteList.isNullOrEmpty()) {
                    if (chapterNoteList.size > 1) {
                        chapterNoteList.sortBy {
                            it.note.createTime
                        }
                    }
                    chapterNote.setSubList(chapterNoteList)
                    chapterNoteOnly.add(chapterNote)
                }
                allChapterNote.add(chapterNote)
            }
            // The mirror lists are cleared and refilled in place, so existing references to them
            // still see the new content.
            this@BookNoteViewModel.chapters.clear()
            this@BookNoteViewModel.allChapters.clear()
            this@BookNoteViewModel.chapters.addAll(chapterNoteOnly)
            this@BookNoteViewModel.allChapters.addAll(allChapterNote)
            // Example: on first load, if no note has a chapter and there are no unassigned notes,
            // chapterNoteOnly is empty and the mode becomes SHOW_ALL. Later refreshes keep the
            // current mode.
            val finalShowChapter = if(isInit){
                if(chapterNoteOnly.isEmpty()){
                    ChapterNote.ShowChapter.SHOW_ALL
                }else{
                    ChapterNote.ShowChapter.SHOW_ONLY_NOTE
                }
            }else{
                chapterNoteState.value.showChapter
            }
            chapterNoteState.value = chapterNoteState.value.copy(allChapters = allChapterNote,
                chapters = chapterNoteOnly,
                notes = selectableNotes,
                showChapter = finalShowChapter)
        }
    }

    // 全部展开与折叠
    fun toggleExpandAll() {
        // One flag applies to every chapter. Each chapter is copied and the copy's itemExpand is
        // set, so the objects already held in the mirror lists are left unchanged.
        val expand = !chapterNoteState.value.expand
        val chapterNotes = ArrayList<ChapterNoteLevel1>()
        for (chapter in chapters) {
            val chapterNote = chapter.copy()
            chapterNote.itemExpand = expand
            chapterNote.setSubList(chapter.notes)
            chapterNotes.add(chapterNote)
        }
        val difChapterNotes = ArrayList<ChapterNoteLevel1>()
        for (chapter in allChapters) {
            val chapterNote = chapter.copy()
            chapterNote.itemExpand = expand
            chapterNote.setSubList(chapter.notes)
            difChapterNotes.add(chapterNote)
        }

        chapterNoteState.value = chapterNoteState.value.copy(
            chapters = chapterNotes, allChapters = difChapterNotes, expand = expand
        )
    }

    // 切换选中笔记的收藏状态
    fun toggleFavorite() {
        viewModelScope.launch {
            val ids = mutableListOf<String>()
            // Example: two notes are selected and only one is a favorite, so allFavorite is false,
            // markFav is true and both are marked. If both were favorites, both would be unmarked.
            val markFav = !allFavorite.value
            // Ids are collected in display order, and only from notes still in the current list.
            chapterNoteState.value.notes.forEach {
                if(selectedNoteIds.contains(it.note.id)){
                    ids.add(it.note.id)
                }
            }
            LogUtils.i("toggleFavorite: allFavorite = $markFav $ids ")
            // With nothing selected the user is prompted, and select mode stays on.
            if(ids.isEmpty()){
                showToast("请先选择书简")
                return@launch
            }
            mUseCase.markNotesFavorite(ids, markFav)
            showToast("操作成功")
            exitSelectMode()
            refresh()
        }
    }

    // 更新单条笔记
    fun updateNote(note: SelectableNote) {
        // Only the note is saved. No refresh follows, so the state keeps the objects it already
        // holds.
        viewModelScope.launch {
            mUseCase.updateNote(note.note)
        }
    }

    /**
     * The same note appears in up to three lists, so each list is rebuilt with isChecked false to
     * keep them consistent with the cleared id set.
     */
    override fun uncheckAll() {
        selectedNoteIds.clear()
        val state = chapterNoteState.value
        val selectedState = state.copy(chapters = chapters.map {
            val newChapter = it.copy()
            newChapter.setSubList(it.notes.map { note -> note.copy(isChecked = false) }.toMutableList())
            newChapter
        }, allChapters = allChapters.map {
            val newChapter = it.copy()
            newChapter.setSubList(it.notes.map { note -> note.copy(isChecked = false) }.toMutableList())
            newChapter
        }, notes = state.notes.map {
            it.copy(isChecked = false)
        }.toMutableList())
        chapterNoteState.value = selectedState
    }
    override fun setAllChecked(checked: Boolean) {
        val state = chapterNoteState.value
        selectedNoteIds.clear()
        if(checked){
            // Selects every note in the flat list, including notes not placed under any chapter.
            selectedNoteIds.addAll(state.notes.map { it.note.id })
        }
        val selectedState = state.copy(chapters = chapters.map {
            val newChapter = it.copy()
            newChapter.setSubList(it.notes.map { note -> note.copy(isChecked = checked) }.toMutableList())
            newChapter
        }, allChapters = allChapters.map {
            val newChapter = it.copy()
            newChapter.setSubList(it.notes.map { note -> note.copy(isChecked = checked) }.toMutableList())
            newChapter
        }, notes = state.notes.map {
            it.copy(isChecked = checked)
        }.toMutableList())
        chapterNoteState.value = selectedState
    }

    override fun refreshSelectedCount() {
        super.refreshSelectedCount()
        val selectedNotes = chapterNoteState.value.notes.filter {
            selectedNoteIds.contains(it.note.id)
        }
        // An empty selection gives false even though all() on an empty list is true.
        allFavorite.value = selectedNoteIds.isNotEmpty() && selectedNotes.all { it.note.isFavorite }
        LogUtils.i("全选状态 refreshSelectedCount ${allFavorite.value} ${selectedNotes.size}")
    }

    /**
     * The count comes from the id set, not from the isChecked flags.
     */
    override fun countChecked() = selectedNoteIds.size

    override fun getTotalCount() = chapterNoteState.value.notes.size

    /**
     * Reads the flag the caller has already set on the item and only updates the id set. The state
     * flow and the counts are not touched here.
     */
    fun onNoteChecked(note:SelectableNote) {
        if(note.isChecked){
            selectedNoteIds.add(note.note.id)
        }else{
            selectedNoteIds.remove(note.note.id)
        }
    }

    /**
     * Returns a copy, so callers cannot change the selection set.
     */
    fun getSelectedNoteIds(): ArrayList<String> {
        val ids = ArrayList<String>()
        ids.addAll(selectedNoteIds)
        return ids
    }

    fun setShowChapter(showChapter: ChapterNote.ShowChapter) {
        chapterNoteState.value = chapterNoteState.value.copy(showChapter = showChapter)
    }

    /**
     * 删除选中的笔记
     */
    fun deleteAllSelectedNotes(){
        viewModelScope.launch {
            // The ids are copied before deletion. selectedNoteIds itself is not cleared in this
            // method.
            val ids = getSelectedNoteIds()
            deleteNotes(ids)
            showToast("删除成功")
            toggleMultiSelect()
        }
    }
    // 删除多条笔记
    private suspend fun deleteNotes(ids: List<String>) {
        // Deletion and the reload run in the same coroutine, so the success toast appears only
        // after the refresh call returns.
        mUseCase.deleteNotes(ids)
        refresh(false)
    }
}
