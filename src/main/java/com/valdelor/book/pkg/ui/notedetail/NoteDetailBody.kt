/*
 * Clamps a preview index to the image list: index 5 with three images becomes 2, and an empty list
 * or a null index gives null.
 */
package com.valdelor.book.pkg.ui.notedetail

import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.domain.note.NoteImage

private suspend fun updatePreviewIndex(
    images: List<NoteImage>,
    previewIndex: MutableState<Int?>
) {
    previewIndex.value = if (images.isEmpty()) {
        null
    } else {
        previewIndex.value?.coerceIn(0, images.lastIndex)
    }
}
