package com.valdelor.book.pkg.ui.notedetail

import android.content.Context
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.valdelor.book.pkg.extension.showToast

/**
 * Adds picked image uris to the note. A note holds at most 9 images; extra
 * picks beyond the remaining room are reported with a toast.
 */
class ImagePickHandler(
    private val viewModel: NoteDetailViewModel,
    private val scope: CoroutineScope,
    private val context: Context,
) : (List<*>) -> Unit {
    override fun invoke(result: List<*>) {
        if (result.isEmpty()) return

        // A missing note or image list counts as 0. For example, 7 images and 4 picks give
        // remaining 2, a toast, and processing with 2.
        val currentCount = viewModel.noteInfo.value?.images?.size ?: 0
        val remaining = 9 - currentCount
        if (remaining <= 0) {
            showToast("最多添加 9 张图片")
            return
        }

        // Picking more than the remaining room still launches processing, with remaining passed
        // along.
        if (result.size > remaining) {
            showToast("最多添加 9 张图片")
        }

        scope.launch {
            saveAndAddPickedImages(context, result.filterIsInstance<android.net.Uri>(), remaining, viewModel)
        }
    }
}
