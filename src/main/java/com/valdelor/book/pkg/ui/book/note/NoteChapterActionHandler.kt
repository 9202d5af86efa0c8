/*
 * Dispatches one argument on a BookNoteViewModel by kind: select or clear all with a Boolean,
 * toggle one SelectableNote's favourite, or confirm moving the selected notes to a Chapter. The
 * argument is cast to the type the kind needs.
 */
package com.valdelor.book.pkg.ui.book.note

import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.note.SelectableNote
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import popup.ConfirmDialogs

/**
 * 书简操作回调的具名处理器。
 * [kind] 标识具体的操作类型：
 *  - [R_ID_CH3_GROUP]（0）：全选 / 反选，参数 Boolean。
 *  - [R_ID_CELL2]（1）：收藏 / 取消收藏单个笔记，参数 SelectableNote。
 *  - 其他：确认将选中笔记移到某章节，参数 Chapter。
 */
class NoteChapterActionHandler(
    private val viewModel: BookNoteViewModel,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            R_ID_CH3_GROUP -> {
                viewModel.setAllSelected(p1 as Boolean)
            }

            R_ID_CELL2 -> {
                val cell = p1 as SelectableNote
                // The flag is flipped on the note object itself before updateNote receives the
                // whole cell.
                cell.note.isFavorite = !cell.note.isFavorite
                viewModel.updateNote(cell)
            }

            else -> {
                val ch = p1 as Chapter
                // The move list is built only on confirmation, from loaded notes whose ids are
                // still selected at that moment.
                ConfirmDialogs.show(
                    title = "确定要将 ${viewModel.getSelectedNoteIds().size} 条书简移动到「${ch.title}」吗？",
                    confirmText = "确定",
                    onConfirm = { viewModel.moveNotesToChapter(ArrayList(viewModel.chapterStateReadOnly.value.notes.filter { it.note.id in viewModel.selectedNoteIds }), ch.id, ch.title) },
                )
            }
        }
        return Unit
    }

    private companion object {
        const val R_ID_CH3_GROUP = 0
        const val R_ID_CELL2 = 1
    }
}
