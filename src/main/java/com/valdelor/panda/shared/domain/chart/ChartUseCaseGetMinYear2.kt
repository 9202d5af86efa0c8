package com.valdelor.panda.shared.domain.chart

import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Earliest year across four timestamp sources, computed off the main thread.
 */
suspend fun ChartUseCase.getMinYear2(): Int = withContext(Dispatchers.Default){
    val time1 = bookDao.value.getMinTimeStamp() ?: 0L
    val time2 = noteDao.value.getMinTimeStamp() ?: 0L
    val time3 = readRecordDao.value.getMinTimeStamp(true) ?: 0L
    val time4 = readRecordDao.value.getMinTimeStamp(false) ?: 0L
    // Nulls became 0L; zeros (empty sources, records without a fuzzy date) are dropped, and with
    // none left the year is 0.
    val times = arrayListOf(time1, time2, time3, time4)
    times.removeAll { it == 0L }
    times.sortBy { it }
    times.firstOrNull()?.let {
        val localDateTime = TimeUtils.toLocalDateTime(it)
        val minYear = localDateTime.year
        ContentChecks.debugLog("times: ${times} time: $it mineYear: $minYear")

        minYear
    } ?: 0
}
