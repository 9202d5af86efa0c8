/*
 * Passes one untyped argument to the note tag list's add or delete handler, with the handler fixed
 * per instance by kind. Adding launches addTag in the shared scope right away. Deleting only opens
 * a confirmation dialog, whose action passes the row item to NoteTagAction with kind 0, so the
 * delete runs only after confirming.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import dialog.showConfirmDialog
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.domain.tag.TagWithNoteInfo
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind 0 adds a tag by name, any other kind asks before deleting a tag
class NoteTagCallbacks(
    private val scope: CoroutineScope,
    private val viewModel: NoteTagViewModel,
    private val kind: Int,
) : (Any) -> Unit {
    private val onAdd: (String) -> Unit = { name ->
        scope.launch { viewModel.addTag(name, TagType.NOTE) }
    }

    private val onDelete: (TagWithNoteInfo) -> Unit = { item ->
        showConfirmDialog(
            title = "删除标签",
            text = "删除标签后，该标签下的所有书简将不再关联此标签。确定要删除该标签吗？",
            action = NoteTagAction(scope, 0, item, viewModel),
        )
    }

    override fun invoke(p1: Any) {
        when (kind) {
            // p1 is cast without a check, so the wrong argument type throws ClassCastException.
            0 -> onAdd(p1 as String)
            else -> onDelete(p1 as TagWithNoteInfo)
        }
    }
}
