/*
 * Keeps SelectableNoteInfo entries in _selectedNotes together with a flag that tells whether every
 * checked note is a favorite, and runs batch actions on the checked notes through a NoteUseCase
 * injected by Koin. Selection changes replace the list with copies and then recompute the favorite
 * flag. Delete and favorite actions run in viewModelScope: they call the repository, show a toast,
 * leave selection mode, and then notify the subclass through onDataChanged. buildCopiedNotesText
 * turns the chosen notes into plain text grouped by book.
 */
package com.valdelor.panda.shared.viewmodel.base

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import com.valdelor.panda.shared.domain.note.updateNote

abstract class BaseNoteSelectorViewModel : BaseBookTagViewModel() {

    protected val noteRepository: NoteUseCase by inject()

    protected val _selectedNotes = MutableStateFlow<List<SelectableNoteInfo>>(ArrayList())
    val selectedNotesFlow: StateFlow<List<SelectableNoteInfo>> = _selectedNotes

    /**
     * True only when at least one note is checked and all checked notes are favorites.
     * toggleFavorite reads it to decide whether to mark or unmark.
     */
    private val _allCheckedFavorite = MutableStateFlow(false)
    val allCheckedFavoriteFlow: StateFlow<Boolean> = _allCheckedFavorite

    // 获取当前选中笔记的 id
    fun getCheckedNoteIds(): ArrayList<String> {
        return ArrayList(_selectedNotes.value.filter { it.isChecked }.map { it.note.id })
    }

    /**
     * 通知子类数据已变更。
     */
    protected abstract fun onDataChanged()

    protected open fun onNoteSelected(it: SelectableNoteInfo) {
        // 子类可覆写以处理笔记选中事件
    }

    /**
     * 切换单个笔记的选择状态。
     */
    fun toggleSelection(note: SelectableNoteInfo) {
        _selectedNotes.value = _selectedNotes.value.map {
            // The new value is the negation of the argument's isChecked, not of the list entry's,
            // so the caller's copy decides the result.
            if (it.note.id == note.note.id) it.copy(isChecked = !note.isChecked) else it
        }.toMutableList()
        updateSelectionState()
    }

    /**
     * 退出选择模式时的清理工作
     */
    override fun onSelectionExited() {
        _selectedNotes.value = _selectedNotes.value.map { if (it.isChecked) it.copy(isChecked = false) else it }.toMutableList()
        _allCheckedFavorite.value = false
    }

    /**
     * 设置或取消设置全选的状态
     * @param isAllSelected 全选的布尔值
     */
    override fun onAllSelectedChanged(isAllSelected: Boolean) {
        _selectedNotes.value = _selectedNotes.value.map { if (it.isChecked != isAllSelected) it.copy(isChecked = isAllSelected) else it }.toMutableList()
        // Selecting all of three notes where two are favorites gives false, and an empty list also
        // gives false. Deselecting all always gives false.
        _allCheckedFavorite.value = isAllSelected && _selectedNotes.value.isNotEmpty() && _selectedNotes.value.all { it.note.isFavorite }
    }

    override fun updateSelectionState() {
        super.updateSelectionState()
        val checkedNotes = _selectedNotes.value.filter { it.isChecked }
        // Recomputed from the checked notes only. For example, checked A (favorite) and B (not
        // favorite) give false.
        _allCheckedFavorite.value = checkedNotes.isNotEmpty() && checkedNotes.all { it.note.isFavorite }
    }

    override fun getSelectedCount(): Int = _selectedNotes.value.count { it.isChecked }
    override fun getTotalCount(): Int = _selectedNotes.value.size

    /**
     * 生成选中笔记的复制文本。
     */
    fun buildCopiedNotesText(ids: ArrayList<String>): String {
        ContentChecks.recordLog("[copyNotes]$ids")

        // Empty ids return "" before any filtering. Ids that are absent from the current list are
        // simply dropped.
        val selectedNotesData =
            if (ids.isEmpty())
                return ""
            else
                _selectedNotes.value.filter { ids.contains(it.note.id) }

        if (selectedNotesData.isEmpty()) return ""

        // 按书分组
        val notesByBook = selectedNotesData.groupBy { it.book }

        return buildString {
            // For each book it writes the name and a blank line, the author if present, and the
            // note count, then the notes sorted by ChapterPositionComparator.
            notesByBook.entries.forEachIndexed { index, (book, notes) ->
                // 1. 书名
                appendLine("《${book.name}》\n")

                // 2. 作者
                if (book.author.isNotEmpty()) appendLine("${book.author}")

                // 3. 本书笔记数
                appendLine("${notes.size}个笔记\n")

                // 笔记内容
                // 排序
                val sortedBookNotes = notes.sortedWith(ChapterPositionComparator())
                sortedBookNotes.forEach { info ->
                    val note = info.note
                    val chapter = info.chapter

                    // 章节名
                    if (chapter != null) {
                        val chapterTitle = chapter.title
                        appendLine("${chapterTitle}\n")
                    }

                    // A note with a thought gets a date line and the thought, then a "文原：" prefix
                    // so the note text follows on the same line. Without a thought, the note text
                    // gets a "◆ " prefix instead.
                    if (note.thought.isEmpty().not()) {
                        // 发表时间
                        val createTime = note.createTime
                        val dateStr = TimeUtils.formatDate(createTime)
                        appendLine("◆ ${dateStr}发表想法\n")
                        // 想法内容
                        appendLine("${note.thought}\n")
                        append("文原：")
                    }

                    if (note.note.isNotEmpty()) {
                        if (note.thought.isEmpty()) {
                            append("◆ ")
                        }
                        appendLine("${note.note}\n")
                    }
                }

                // The separator goes only between books, never after the last one.
                if (index < notesByBook.size - 1) {
                    appendLine("---\n")
                }
            }

            // The footer is added once after all books. The log records the text before trim
            // strips the outer whitespace.
            append("-- 来自熊猫书简")
        }.also { ContentChecks.recordLog("[copyNotes][result]${it}") }.trim()
    }

    /**
     * 删除所有选中的笔记。
     */
    fun deleteAllSelectedNotes() {
        // Runs in order: delete, toast, leave selection, then onDataChanged, so the subclass is
        // notified only after the local list has shrunk.
        viewModelScope.launch {
            deleteNotes(getCheckedNoteIds())
            showToast("删除成功")
            exitSelecting()
            onDataChanged()
        }
    }

    protected suspend fun deleteNotes(ids: List<String>) {
        // Only ids present in the current list reach the repository. Afterwards the same ids are
        // removed from the local list, and a new list is assigned.
        noteRepository.deleteNotes(_selectedNotes.value.filter { it.note.id in ids }.map { it.note.id })
        // 从当前列表中移除
        _selectedNotes.value = _selectedNotes.value.toMutableList().apply { removeAll { it.note.id in ids } }
    }

    /**
     * 切换选中笔记的收藏状态（选择模式下）。
     */
    fun toggleFavorite() {
        viewModelScope.launch {
            val ids = getCheckedNoteIds()
            if (ids.isEmpty()) {
                showToast("请先选择书简")
                return@launch
            }
            // If all checked notes are favorites they are unmarked; otherwise every checked note
            // is marked. For example, two checked notes with one favorite give false, so both
            // become favorites.
            val allChecked = _allCheckedFavorite.value
            noteRepository.markNotesFavorite(_selectedNotes.value.filter { it.note.id in ids }.map { it.note.id }, !allChecked)
            showToast("操作成功")
            exitSelecting()
            onDataChanged()
        }
    }

    fun updateNote(it: SelectableNoteInfo) {
        viewModelScope.launch {
            // Flips the favorite state of one note without touching the selection or leaving
            // selection mode.
            noteRepository.updateNote(it.note.copy(isFavorite = !it.note.isFavorite))
            showToast("更新成功")
            onDataChanged()
        }
    }

    /**
     * Works like toggleFavorite, except that the caller picks the value. Empty ids show a toast
     * and return before the repository is called.
     */
    protected suspend fun markFavorite(ids: ArrayList<String>, isFavorite: Boolean) {
        if (ids.isEmpty()) {
            showToast("请先选择书简")
            return
        }
        noteRepository.markNotesFavorite(_selectedNotes.value.filter { it.note.id in ids }.map { it.note.id }, isFavorite)
        showToast("操作成功")
        exitSelecting()
        onDataChanged()
    }
}
