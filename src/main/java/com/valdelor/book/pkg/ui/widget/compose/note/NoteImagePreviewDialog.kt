/*
 * Clamps the pager's page to the image range and reports it to the caller, with one helper also
 * scrolling the pager.
 */
package com.valdelor.book.pkg.ui.widget.compose.note

import androidx.compose.foundation.pager.PagerState
import com.valdelor.panda.shared.domain.note.NoteImage

private suspend fun scrollToSelectedImage(
    pagerState: PagerState,
    images: List<NoteImage>,
    onSelectedIndexChange: (Int) -> Unit
) {
    // The images must not be empty, since coerceIn rejects the range 0..-1. For example, page 4
    // with three images gives 2.
    val targetPage = pagerState.currentPage.coerceIn(0, images.lastIndex)

    if (targetPage != pagerState.currentPage) {
        // scrollToPage suspends, so the callback below runs only after the pager has settled on
        // the clamped page.
        pagerState.scrollToPage(targetPage)
    }

    onSelectedIndexChange(targetPage)
}

private fun selectNoteImageIndex(
    onSelectedIndexChange: (Int) -> Unit,
    pagerState: PagerState,
    images: List<NoteImage>
) {
    // Same clamping as above, but this reports the page without moving the pager.
    onSelectedIndexChange(pagerState.currentPage.coerceIn(0, images.lastIndex))
}
