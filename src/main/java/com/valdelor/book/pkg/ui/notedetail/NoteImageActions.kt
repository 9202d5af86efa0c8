package com.valdelor.book.pkg.ui.notedetail

import com.valdelor.panda.shared.domain.note.NoteImage
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel
import dialog.showConfirmDialog

/**
 * Field and image callbacks of the note detail page; [kind] selects which
 * one runs. Deleting an image asks for confirmation first.
 */
class NoteImageActions(
    private val viewModel: NoteDetailViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Kinds 0 to 3 pass the value straight to the view model. Every other kind treats it as a
        // NoteImage to delete.
        when (kind) {
            0 -> viewModel.changeTags(p1 as List<String>)
            1 -> viewModel.changeTitle(p1 as String)
            2 -> viewModel.saveRemark(p1 as String)
            3 -> viewModel.changePage(p1 as String)
            else -> {
                val image = p1 as NoteImage
                // deleteImage runs only from onConfirm, never directly.
                showConfirmDialog(
                    title = "删除图片",
                    content = "确定删除这张图片吗？",
                    confirm = "删除",
                    onConfirm = { viewModel.deleteImage(image.id) },
                )
            }
        }
    }
}
