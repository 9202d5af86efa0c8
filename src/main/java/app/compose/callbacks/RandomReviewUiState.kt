/*
 * Holds the immutable random-review screen state, whose notes, colors and filter config
 * ComposeLambdaInvoker reads.
 */
package app.compose.callbacks

import com.valdelor.panda.shared.domain.note.NoteReviewFilter
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo

data class RandomReviewUiState(
    val swipeNotes: List<SelectableNoteInfo> = emptyList(),
    val currentPosition: Int = 0,
    val colors: List<Int> = emptyList(),
    val config: NoteReviewFilter = NoteReviewFilter(),
    val showBookInfo: Boolean = false,
    val showConfigDialog: Boolean = false,
)
