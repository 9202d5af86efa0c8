/*
 * Runs one of several note-list actions on a shared AllNoteViewModel, chosen by kind. The actions
 * reload data, toggle favorite or selection mode, copy the checked notes to the clipboard, or open
 * a tag picker for them. Kind 5 passes a second handler of kind 3 to the picker, so the picker can
 * toggle selection mode through it.
 */
package com.valdelor.book.pkg.ui.main.note

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel

class NoteActionHandler(private val viewModel: AllNoteViewModel, private val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // This kind reloads only outside selection mode; while selecting it does nothing.
                if (!viewModel.isSelecting()) {
                    viewModel.onDataChanged()
                }
            }
            1 -> viewModel.toggleFavorite()
            2 -> {
                // Data is reloaded before the selection mode flips.
                viewModel.onDataChanged()
                viewModel.toggleSelecting()
            }
            3 -> viewModel.toggleSelecting()
            4 -> {
                val text = viewModel.buildCopiedNotesText(viewModel.getCheckedNoteIds())
                // When the checked notes yield no text, nothing is copied and no toast is shown.
                if (text.length > 0) {
                    ClipboardUtils.copyText(text)
                    ToastUtils.showShort("复制成功")
                }
            }
            5 -> {
                val activity = ActivityUtils.getTopActivity() as FragmentActivity
                val fragmentManager = activity.supportFragmentManager
                val ids = viewModel.getCheckedNoteIds()
                val itemType = TagType.NOTE
                val callback = NoteActionHandler(viewModel, 3)
                AttachTagFragment.show(fragmentManager, ids, itemType, callback)
            }
            else -> viewModel.onDataChanged()
        }
    }
}
