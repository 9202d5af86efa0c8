/*
 * Builds the page lambda for a pager of read records or reviews. Each page takes the item at its
 * index from the shared state, paints a background cycled from colors and draws the record or
 * review screen inside it. Since items.value is read inside the lambda, a new list is picked up
 * when the page recomposes.
 */
package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.review.ReviewWithBook
import s.h_2

/**
 * Vertical pager page content; [kind] 0 shows read records, any other value shows reviews.
 */
fun MemoryPagerContent(
    colors: List<Color>,
    items: MutableState<out List<*>>,
    kind: Int,
): @Composable PagerScope.(Int) -> Unit = { page ->
    when (kind) {
        0 -> {
            // getOrNull leaves a page blank instead of throwing: a pager of 5 pages over 3 records
            // draws nothing on pages 3 and 4.
            val record = items.value.getOrNull(page) as ReadRecord?
            if (record != null) {
                // Colors cycle by page, so with 3 colors page 4 uses colors[1]; an empty colors
                // list makes the modulo throw.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = colors[page % colors.size])
                ) {
                    ReadRecordScreen(record, modifier = h_2.A(Modifier.fillMaxSize()).padding(bottom = 56.dp))
                }
            }
        }
        else -> {
            val reviewWithBook = items.value.getOrNull(page) as ReviewWithBook?
            val review: Review? = reviewWithBook?.review
            // A missing item or a null review leaves the page blank.
            if (review != null) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = colors[page % colors.size])
                ) {
                    ReviewScreen(review, modifier = h_2.A(Modifier.fillMaxSize()).padding(bottom = 56.dp))
                }
            }
        }
    }
}
