/*
 * Builds item-content lambdas for lists of reviews, note infos and read records. Each ignores its
 * index and third argument and wraps the item's own composable with a click that passes that same
 * item back. A fourth factory returns a chart callback that takes an entry and four numbers and
 * reads only the entry.
 */
package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.elnerel.backend.ReadRecordItem
import com.elnerel.backend.ReviewSummary
import com.valdelor.book.pkg.ui.widget.compose.note.NoteInfo
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.review.Review
import s0.e_2

// Item content for the memory lists; each item fills the row width and reports clicks to onClick.

internal fun reviewSummaryItemRenderer(onClick: (Review) -> Unit): @Composable (Review, Int, e_2) -> Unit {
    // clickable sits inside composed, so the click modifier is built during composition for each
    // item and captures that item.
    return { item, _, _ ->
        ReviewSummary(
            item = item,
            modifier = Modifier.fillMaxWidth().composed { Modifier.clickable { onClick(item) } }
        )
    }
}

internal fun noteInfoItemRenderer(
    onClick: (SelectableNoteInfo) -> Unit
): @Composable (SelectableNoteInfo, Int, e_2) -> Unit {
    // Each note gets its own remembered scroll state, so long note content can scroll vertically
    // inside its row; the scroll comes before the click in the chain.
    return { item, _, _ ->
        NoteInfo(
            item = item,
            modifier = Modifier.fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .composed { Modifier.clickable { onClick(item) } }
        )
    }
}

internal fun readRecordItemRenderer(onClick: (ReadRecord) -> Unit): @Composable (ReadRecord, Int, e_2) -> Unit {
    return { item, _, _ ->
        ReadRecordItem(
            record = item,
            modifier = Modifier.fillMaxWidth().composed { Modifier.clickable { onClick(item) } }
        )
    }
}

// Compares the entry's x value with the bounds of the chart's x range.
internal fun memoryChartEntryModelProducer(
    context: com.patrykandpatrick.vico.compose.cartesian.s_2
): (com.patrykandpatrick.vico.compose.cartesian.data.g0_2, Float, Float, Float?, Float?) -> Unit {
    return { chartEntry, _, _, _, _ ->
        val x = chartEntry.a
        val ranges = context.a
        val layer = context.d
        if ((x == ranges.b().b() || x == ranges.b().a()) &&
            (x != ranges.b().b() || !(layer.b() > 0f)) &&
            x == ranges.b().a()
        ) {
        }
    }
}
