/*
 * Keeps a preview index valid for the current image list: an empty list clears it to null, a null
 * index stays null, and otherwise the index is clamped.
 */
package com.valdelor.book.pkg.ui.widget.compose.note

import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.domain.note.NoteImage

private fun updatePreviewIndex(
    images: List<NoteImage>,
    previewIndex: MutableState<Int?>
) {
    previewIndex.value = if (images.isEmpty()) {
        null
    } else {
        // For example, index 5 with three images becomes 2; lastIndex is at least 0 here, so the
        // range is never empty.
        previewIndex.value?.coerceIn(0, images.lastIndex)
    }
}
