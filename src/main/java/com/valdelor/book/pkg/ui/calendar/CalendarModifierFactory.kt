/*
 * Builds a click modifier whose handler depends on caseIndex, with first and second cast to the
 * types that case expects. create wraps the given modifier in composed, so the remember calls run
 * in composition for each element that uses it. Cases 0 to 4 wrap first and second into a
 * ready-made action object and attach it as a plain click. Any other index attaches second as the
 * click and first, when non-null, as the long click. If the runtime types of first and second do
 * not match the chosen case, the casts can throw ClassCastException when the modifier is composed.
 */
package com.valdelor.book.pkg.ui.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.valdelor.book.pkg.ui.book.record.RecordClickAction
import com.valdelor.book.pkg.ui.common.ActionThunk
import com.valdelor.book.pkg.ui.main.memory.ReviewClickAction
import com.valdelor.book.pkg.ui.main.memory.SelectNoteAction
import com.valdelor.panda.shared.domain.chapter.ChapterFamily
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel
import app.viewmodel.ViewModelLambda

/** Click modifiers without indication; [caseIndex] selects the click action that is attached. */
@Suppress("UNCHECKED_CAST")
class CalendarModifierFactory(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
) {
    /**
     * composed is needed because remember may only be called inside composition; each modified
     * element keeps its own remembered MutableInteractionSource across recompositions.
     */
    fun create(modifier: Modifier): Modifier = modifier.composed {
        when (caseIndex) {
            // Case 0 needs first to be a State and second the CalendarViewModel; the value 27 is
            // passed to ViewModelLambda as given, and the result is used as a no-argument click
            // handler.
            0 -> {
                val interactionSource = remember { MutableInteractionSource() }
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = ViewModelLambda(27, first as State<*>, second as CalendarViewModel) as () -> Unit,
                )
            }
            // Case 1 needs first to be a MutableState and second a ChapterFamily, both handed to
            // ActionThunk with index 0.
            1 -> {
                val interactionSource = remember { MutableInteractionSource() }
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = ActionThunk(0, first as MutableState<*>, second as ChapterFamily) as () -> Unit,
                )
            }
            // Case 2 needs first to be a callback taking SelectableNoteInfo and second the note
            // passed to it; the trailing 0 is forwarded unchanged.
            2 -> {
                val interactionSource = remember { MutableInteractionSource() }
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = SelectNoteAction(
                        first as (SelectableNoteInfo) -> Unit,
                        second as SelectableNoteInfo,
                        0,
                    ) as () -> Unit,
                )
            }
            // Case 3 pairs a ReadRecord callback with the record to pass to it, and forwards index
            // 1.
            3 -> {
                val interactionSource = remember { MutableInteractionSource() }
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = RecordClickAction(first as (ReadRecord) -> Unit, second as ReadRecord, 1) as () -> Unit,
                )
            }
            // Case 4 pairs a Review callback with the review to pass to it, and forwards index 0.
            4 -> {
                val interactionSource = remember { MutableInteractionSource() }
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = ReviewClickAction(first as (Review) -> Unit, second as Review, 0) as () -> Unit,
                )
            }
            else -> {
                // In the fallback case second must be a non-null () -> Unit. A null first is
                // replaced by a remembered no-op, so the long-click lambda keeps the same identity
                // across recompositions.
                val interactionSource = remember { MutableInteractionSource() }
                Modifier.combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = second as () -> Unit,
                    onLongClick = (first as (() -> Unit)?) ?: remember { {} },
                )
            }
        }
    }
}
