/*
 * Sets the visibility state to false, waits 100 milliseconds, then sets it to true, so observers
 * see a hide followed by a show.
 */
package com.valdelor.book.pkg.widget.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun animatePreviewBookWidget(isVisible: MutableState<Boolean>) {
    val delayTime = 100L

    isVisible.value = false
    delay(delayTime)
    isVisible.value = true
}
