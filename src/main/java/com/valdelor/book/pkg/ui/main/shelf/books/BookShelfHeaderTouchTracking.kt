/*
 * Flags the shelf as touched and shows the index bar on the first press; afterwards only the touch
 * flag is reset.
 */
package com.valdelor.book.pkg.ui.main.shelf.books

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState

internal suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.trackBookShelfTouch(
    isTouchingBookShelf: MutableState<Boolean>,
    indexBarVisible: MutableState<Boolean>,
) {
    awaitFirstDown()
    isTouchingBookShelf.value = true
    indexBarVisible.value = true

    // Loops until no pointer is still pressed, so a multi-finger gesture stays one touch.
    do {
        val event = awaitPointerEvent()
    } while (event.changes.any { it.pressed })

    isTouchingBookShelf.value = false
}
