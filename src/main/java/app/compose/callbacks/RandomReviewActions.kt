/*
 * Groups the random-review screen's user-event callbacks into one value, each defaulting to a
 * no-op so callers supply only the handlers they need.
 */
package app.compose.callbacks

import androidx.compose.ui.graphics.Color
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo

data class RandomReviewActions(
    val onBackClick: () -> Unit = {},
    val onCardClick: () -> Unit = {},
    val onConfigClick: () -> Unit = {},
    val onConfigDialogDismiss: () -> Unit = {},
    val onFontSizeChange: (Float) -> Unit = {},
    val onLineHeightChange: (Float) -> Unit = {},
    val onBackgroundChange: (Color) -> Unit = {},
    val onCommentClick: () -> Unit = {},
    val onCopyClick: () -> Unit = {},
    val onShareClick: () -> Unit = {},
    val onDetailClick: () -> Unit = {},
    val onThoughtLongClick: (SelectableNoteInfo) -> Unit = {}
)
