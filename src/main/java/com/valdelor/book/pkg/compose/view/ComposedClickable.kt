/*
 * Makes an element clickable with no press feedback: composed gives each use site its own
 * remembered MutableInteractionSource, and the null indication draws no ripple or highlight.
 */
package com.valdelor.book.pkg.compose.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * 无点击指示效果的点击，同 [ComposedClickModifier]。
 */
fun Modifier.composedClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}
