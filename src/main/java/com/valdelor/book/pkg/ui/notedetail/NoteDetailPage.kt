/*
 * Stores picked images, capped at remaining, through savePickedNoteImages and adds them to the
 * ViewModel. When none come back, whether from a zero cap or from failures, it shows a toast
 * instead.
 */
package com.valdelor.book.pkg.ui.notedetail

import android.content.Context
import android.net.Uri
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel
import com.valdelor.book.pkg.extension.showToast

internal suspend fun saveAndAddPickedImages(
    context: Context,
    uris: List<Uri>,
    remaining: Int,
    viewModel: NoteDetailViewModel
) {
    val images = savePickedNoteImages(
        uris = uris,
        remaining = remaining,
        context = context
    )
    if (images.isEmpty()) {
        showToast("图片保存失败")
    } else {
        viewModel.addImages(images)
    }
}
