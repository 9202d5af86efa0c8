package com.valdelor.book.pkg.ui.main.shelf.books

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun showIndexBarAfterTouch(
    isTouchingBookShelf: MutableState<Boolean>,
    isTouchingIndexBar: MutableState<Boolean>,
    indexBarVisible: MutableState<Boolean>,
) {
    // Any touch shows the bar at once and skips the hide timer.
    if (isTouchingBookShelf.value || isTouchingIndexBar.value) {
        indexBarVisible.value = true
        return
    }
    // Hide the index bar once nothing has been touched for two seconds
    delay(2000L)
    // Checked again because a touch may have started during the delay.
    if (!isTouchingBookShelf.value && !isTouchingIndexBar.value) {
        indexBarVisible.value = false
    }
}
