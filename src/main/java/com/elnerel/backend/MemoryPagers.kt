/*
 * Three public pagers adapt notes, reading records and reviews to one private CardStackPager; each
 * picks two header icons with their callbacks and maps its item onto CardText's three strings.
 * CardStackPager reads the current index from SwipeLazyCache, writes the card area's size into its
 * sizeState, and calls next after a long enough drag, so the cache owns the position and these
 * composables only render it. The JvmName and JvmMultifileClass annotations place these functions
 * in a UiHelpers facade class shared with other files that use the same name.
 */
@file:JvmName("UiHelpers")
@file:JvmMultifileClass
package com.elnerel.backend

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.paging.SwipeLazyCache
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.review.Review
import kotlin.math.abs

// The memory tab's card pagers: a header with the position and two actions, over a stack whose
// top card is the pager state's current item; a horizontal swipe takes the top card away.

@Composable
fun NotesPager(
    notes: List<SelectableNoteInfo>,
    state: SwipeLazyCache,
    progress: String,
    onBack: () -> Unit,
    onReset: () -> Unit,
    onNoteClick: (SelectableNoteInfo) -> Unit,
) {
    // The header holds back and reset; the card shows the note, its thought as the detail and the
    // book name as the source.
    CardStackPager(notes, state, progress, Icons.AutoMirrored.Filled.ArrowBack to onBack,
        Icons.Filled.Refresh to onReset, onNoteClick) { info ->
        CardText(info.note.note, info.note.thought, info.book.name)
    }
}

/**
 * The card shows the record's remark with no detail line, and the book's name, or no source line
 * when the record has no book.
 */
@Composable
fun ReadRecordsPager(
    records: List<ReadRecord>,
    pagerState: SwipeLazyCache,
    currentProgress: String,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onRecordClick: (ReadRecord) -> Unit,
) {
    // The arrows only call the callbacks; a swipe still moves the pager through state.next on its
    // own.
    CardStackPager(records, pagerState, currentProgress, Icons.AutoMirrored.Filled.KeyboardArrowLeft to onPrevious,
        Icons.AutoMirrored.Filled.KeyboardArrowRight to onNext, onRecordClick) { record ->
        CardText(record.remark, "", record.book?.name.orEmpty())
    }
}

@Composable
fun ReviewsPager(
    reviews: List<Review>,
    pager: SwipeLazyCache,
    pageIndicator: String,
    onTurn: () -> Any?,
    onMark: () -> Any?,
    onDiscard: (Review) -> Any?,
) {
    // These callbacks return Any?, so they are wrapped to fit CardStackPager's Unit types. The
    // star shows only when above 0, so 4.5 gives "★ 4.5", and tapping a card calls onDiscard.
    CardStackPager(reviews, pager, pageIndicator, Icons.Filled.Refresh to { onTurn() },
        Icons.AutoMirrored.Filled.KeyboardArrowRight to { onMark() }, { onDiscard(it) }) { review ->
        CardText(review.review, if (review.star > 0f) "★ " + review.star else "", "")
    }
}

/**
 * Generic card stack: the header shows the indicator and two icon buttons taken from the pairs
 * (icon first, action second); below it, the current item's card fills the rest of the height.
 */
@Composable
private fun <T> CardStackPager(
    items: List<T>,
    state: SwipeLazyCache,
    indicator: String,
    first: Pair<ImageVector, () -> Unit>,
    second: Pair<ImageVector, () -> Unit>,
    onItemClick: (T) -> Unit,
    content: @Composable (T) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(indicator, fontSize = 14.sp)
            // The weighted spacer pushes both buttons to the end of the row.
            Spacer(Modifier.weight(1f))
            IconButton(onClick = first.second) { Icon(first.first, contentDescription = null) }
            IconButton(onClick = second.second) { Icon(second.first, contentDescription = null) }
        }
        // getOrNull leaves the area empty when the index is out of range, for example for an empty
        // list or after the last card.
        val item = items.getOrNull(state.currentIndex())
        // onSizeChanged writes the padded area's pixel size into the cache on every size change.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(16.dp)
                .onSizeChanged { state.sizeState.value = it }
        ) {
            if (item != null) {
                // This is a plain local, not Compose state; it is reset at each drag start and
                // only adds up distance for the end test, so nothing moves while the finger drags.
                var dragged = 0f
                // size.width inside pointerInput is the card's width in pixels: at 900px, a drag
                // of -320 passes the 300px mark. abs makes both directions call next.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(16.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                        .pointerInput(state) {
                            // A drag past a third of the card's width swipes it off.
                            detectHorizontalDragGestures(
                                onDragStart = { dragged = 0f },
                                onDragEnd = { if (abs(dragged) > size.width / 3f) state.next() },
                            ) { _, amount -> dragged += amount }
                        }
                        .clickable { onItemClick(item) }
                        .padding(20.dp)
                ) {
                    // content receives the item already checked to be non-null.
                    content(item)
                }
            }
        }
    }
}

/**
 * Each optional line and the spacer above it are left out when their text is empty, so no gap is
 * left behind.
 */
@Composable
private fun CardText(text: String, detail: String, source: String) {
    Column {
        Text(text, fontSize = 17.sp)
        if (detail.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            Text(detail, fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        if (source.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            // The source is shown between 《》 marks.
            Text("《$source》", fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
