package com.valdelor.book.pkg.ui.notedetail

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * An icon button that is disabled, with a disabled icon, when showTitle is false; showSummary sets
 * the icon's checked look.
 */
@Composable
fun NoteReviewContent(
    onClick: () -> Unit,
    showTitle: Boolean,
    showSummary: Boolean
) {
    IconButton(
        onClick = onClick,
        enabled = showTitle
    ) {
        NoteReviewIcon(checked = showSummary, enabled = showTitle)
    }
}
