/*
 * Shows the memory view model's read records in a swipeable pager with a position label, loading
 * records once when the list starts empty.
 */
package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.paging.SwipeLazyCache
import com.elnerel.backend.ReadRecordsPager
import com.valdelor.book.pkg.ui.chart.widget.chart.ActionDispatcher
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel
import kotlin.math.min
import org.koin.compose.koinInject

@Composable
fun MemoryRecordPage() {
    val vm = koinInject<MemoryViewModel>()
    val records by vm.records.collectAsStateWithLifecycle()

    // Keyed on Unit, this runs once per entry into composition, so an already filled list is not
    // fetched again.
    LaunchedEffect(Unit) {
        if (records.isEmpty()) vm.refreshRecords()
    }

    // Recreated whenever the record list changes so the page count stays in sync
    val pagerState = remember(records) { SwipeLazyCache { records.size } }

    // min caps the position at the total; if currentIndex() is 0 on an empty list, min(1, 0) gives
    // "0 / 0".
    val currentProgress = "${min(pagerState.currentIndex() + 1, records.size)} / ${records.size}"

    ReadRecordsPager(
        records = records,
        pagerState = pagerState,
        currentProgress = currentProgress,
        onPrevious = { pagerState.previous() },
        onNext = { if (pagerState.currentIndex() < records.size - 1) pagerState.next() },
        onRecordClick = { ActionDispatcher(15)(it) },
    )
}
