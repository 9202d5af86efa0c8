/*
 * Turns an action id into a no-argument callback that runs one multi-select operation on the
 * selector view model. Ids 0 to 4 copy, attach tags, toggle favorite, exit selecting or toggle
 * selecting; any other id deletes the selected notes.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel

/**
 * 标签页：笔记多选操作（调用 [NoteFavoriteViewModel] 的方法）。
 */
class NoteTagActions(
    private val viewModel: BaseNoteSelectorViewModel,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                val text = viewModel.buildCopiedNotesText(viewModel.getCheckedNoteIds())
                // When the built text is empty, nothing is copied and no toast is shown.
                if (text.isNotEmpty()) {
                    ClipboardUtils.copyText(text)
                    ToastUtils.showShort("复制成功")
                }
            }

            1 -> {
                // The top activity must be a FragmentActivity; otherwise this cast throws.
                val activity = ActivityUtils.getTopActivity() as FragmentActivity
                // The sheet gets a fresh instance with id 4, so finishing the tag action toggles
                // selecting mode.
                AttachTagFragment.show(
                    fm = activity.supportFragmentManager,
                    list = viewModel.getCheckedNoteIds(),
                    type = TagType.NOTE,
                    action = NoteTagActions(viewModel, 4),
                )
            }

            2 -> viewModel.toggleFavorite()
            3 -> viewModel.exitSelecting()
            4 -> viewModel.toggleSelecting()
            else -> viewModel.deleteAllSelectedNotes()
        }
    }
}
