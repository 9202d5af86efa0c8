package com.valdelor.panda.shared.domain.chart

import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Earliest year across four timestamp sources, computed off the main thread.
 */
suspend fun ChartUseCase.getMinYear2(): Int = withContext(Dispatchers.Default){
    val time1 = lazyFirst.value.getMinTimeStamp() ?: 0L
    val time2 = lazySecond.value.getMinTimeStamp() ?: 0L
    val time3 = lazyThird.value.getMinTimeStamp(true) ?: 0L
    val time4 = lazyThird.value.getMinTimeStamp(false) ?: 0L
    // Nulls became 0L, so any empty source sorts first and yields the year of timestamp 0.
    val times = arrayListOf(time1, time2, time3, time4)
    times.sortBy { it }
    times.firstOrNull()?.let {
        val localDateTime = TimeUtils.toLocalDateTime(it)
        val minYear = localDateTime.year
        ContentChecks.debugLog("times: ${times} time: $it mineYear: $minYear")

        minYear
    } ?: 0
}
