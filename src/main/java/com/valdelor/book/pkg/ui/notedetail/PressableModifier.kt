package com.valdelor.book.pkg.ui.notedetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// Click handling without a press indication; inlined so each call site gets its own click action
inline fun Modifier.pressable(
    crossinline onClick: () -> Unit
): Modifier = composed {
    // The interaction source is remembered per modified element, so it persists across
    // recompositions.
    this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = { onClick() }
    )
}
