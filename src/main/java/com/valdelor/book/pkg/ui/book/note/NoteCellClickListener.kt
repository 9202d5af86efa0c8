/*
 * Handles a gesture on a bound note cell, with clickType choosing select-or-open, long-press
 * select or favourite toggle. Each branch changes the SelectableNote in place and repaints the
 * cell at once before reporting to bookDetailViewModel, so the cell updates without a rebind.
 * Selection mode is read from whether the checkbox is visible, not from the view model.
 */
package com.valdelor.book.pkg.ui.book.note

import android.view.View
import com.valdelor.book.pkg.databinding.CellBookNoteBinding
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.panda.shared.domain.note.SelectableNote
import util.setHighlightOverlay
import util.updateSelectionTint
import com.evdavex.mojito.entension.isShowing as isViewVisible

/**
 * 笔记单元格点击事件处理器（选中 / 长按 / 收藏）。
 *
 * 回调类型 [clickType]：
 *  - [CLICK_SELECT]：切换选中或进入笔记详情。
 *  - [CLICK_LONG]：长按选中。
 *  - [CLICK_FAV]：切换收藏。
 */
class NoteCellClickListener(
    val binding: CellBookNoteBinding,
    val note: SelectableNote,
    val fragment: BookNoteFragment,
    val clickType: Int,
) : View.OnClickListener {

    /**
     * Note comes first here and clickType is always CLICK_FAV; BookNoteActionHandler uses this for
     * double taps.
     */
    constructor(
        note: SelectableNote,
        binding: CellBookNoteBinding,
        fragment: BookNoteFragment,
    ) : this(binding, note, fragment, CLICK_FAV)

    override fun onClick(v: View?) {
        when (clickType) {
            CLICK_SELECT -> {
                // Outside selection mode the checkbox is hidden, and a tap opens the note's detail
                // instead.
                if (binding.checkbox.isViewVisible()) {
                    // 选择模式：切换选中状态
                    note.isChecked = !note.isChecked
                    binding.checkbox.updateSelectionTint(note.isChecked, true)
                    binding.noteView.setHighlightOverlay(note.isChecked, 12f)
                    fragment.bookDetailViewModel.setNoteSelected(note.note.id, note.isChecked)
                    fragment.bookDetailViewModel.updateSelectionState()
                } else {
                    NoteDetailActivity.startByNoteId(note.note.id)
                }
            }

            CLICK_FAV -> {
                // The flag is flipped on the shared Note, e.g. false to true, and the view is
                // redrawn from it before the whole SelectableNote goes to updateNote.
                note.note.isFavorite = !note.note.isFavorite
                binding.noteView.setNote(note.note)
                fragment.bookDetailViewModel.updateNote(note)
            }

            CLICK_LONG -> {
                // Acts only outside selection mode, where it always checks the note rather than
                // toggling it before calling toggleSelecting; during selection a long press does
                // nothing.
                if (!binding.checkbox.isViewVisible()) {
                    note.isChecked = true
                    binding.checkbox.updateSelectionTint(note.isChecked, true)
                    binding.noteView.setHighlightOverlay(note.isChecked, 12f)
                    com.blankj.utilcode.util.LogUtils.d("onLongClickBook ${note.note.note}")
                    fragment.bookDetailViewModel.setNoteSelected(note.note.id, note.isChecked)
                    fragment.bookDetailViewModel.toggleSelecting()
                }
            }
        }
    }

    companion object {
        /** 切换选中或进入详情。 */
        const val CLICK_SELECT = 0
        /** 切换收藏。 */
        const val CLICK_FAV = 2
        /** 长按：选中。 */
        const val CLICK_LONG = 1
    }
}
