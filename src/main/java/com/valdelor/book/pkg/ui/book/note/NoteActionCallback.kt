/*
 * Performs a note action when invoked without arguments: with MOVE_TO_CHAPTER it moves a
 * BookNoteFragment's selected notes into the given Chapter, otherwise it opens the tag picker for
 * a BookNoteViewModel's selected notes. first and second are untyped and cast per kind, so they
 * must match the kind or the cast throws.
 */
package com.valdelor.book.pkg.ui.book.note

import androidx.fragment.app.FragmentActivity
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import com.valdelor.book.pkg.extension.showToast

/**
 * 书简相关操作的通用回调器。
 *
 * [kind] 标识具体操作类型：
 *  - [MOVE_TO_CHAPTER]：确认将选中笔记移动到 [second] 指定的 [Chapter]；
 *    [first] = BookNoteFragment，[second] = Chapter。
 *  - 其他：弹出「加标签」面板；[first] = BookNoteViewModel，[second] = FragmentActivity。
 */
class NoteActionCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            MOVE_TO_CHAPTER -> {
                val fragment = first as BookNoteFragment
                val item = second as Chapter
                fragment.bookDetailViewModel.moveNotesToChapter(
                    ArrayList(fragment.bookDetailViewModel.chapterStateReadOnly.value.notes.filter { it.note.id in fragment.bookDetailViewModel.selectedNoteIds }),
                    item.id,
                    item.title,
                )
            }

            else -> {
                val viewModel = first as BookNoteViewModel
                val activity = second as FragmentActivity?
                if (viewModel.selectedNoteIds.isEmpty()) {
                    "请选择书简".showToast()
                    return Unit
                }

                if (activity == null) return Unit

                AttachTagFragment.show(
                    activity.supportFragmentManager,
                    viewModel.getSelectedNoteIds(),
                    TagType.NOTE,
                    { BookDetailAction(viewModel, 3).invoke() }
                )
            }
        }
        return Unit
    }

    companion object {
        /** 将选中的书简移动到指定章节。 */
        const val MOVE_TO_CHAPTER = 0
    }
}
