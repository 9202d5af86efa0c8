package com.valdelor.book.pkg.ui.about

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Clickable without an indication, for the registration text.
internal fun clickableModifier(): @Composable Modifier.() -> Modifier = {
    val interactionSource = remember { MutableInteractionSource() }

    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = BeianLinkAction()
    )
}
