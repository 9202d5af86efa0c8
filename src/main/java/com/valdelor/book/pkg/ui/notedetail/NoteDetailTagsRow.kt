package com.valdelor.book.pkg.ui.notedetail

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable

/**
 * Shows a horizontally scrolling row of six items. The first is a review toggle whose enabled and
 * checked states come from showHeader and showFooter. It is followed by five ReviewStarContent
 * chips, each wired to its own callback in order. The row only forwards taps and keeps no
 * selection state.
 */
@Composable
fun NoteDetailTagsRow(
    onHeaderClick: () -> Unit,
    showHeader: Boolean,
    showFooter: Boolean,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    onFourthClick: () -> Unit,
    onFifthClick: () -> Unit
) {
    LazyRow {
        item {
            NoteReviewContent(
                onClick = onHeaderClick,
                showTitle = showHeader,
                showSummary = showFooter
            )
        }
        item {
            ReviewStarContent.Chip(onClick = onFirstClick)
        }
        item {
            ReviewStarContent.Chip(onClick = onSecondClick)
        }
        item {
            ReviewStarContent.Chip(onClick = onThirdClick)
        }
        item {
            ReviewStarContent.Chip(onClick = onFourthClick)
        }
        item {
            ReviewStarContent.Chip(onClick = onFifthClick)
        }
    }
}
