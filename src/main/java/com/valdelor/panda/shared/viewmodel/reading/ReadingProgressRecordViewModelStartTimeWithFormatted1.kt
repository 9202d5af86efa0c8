/*
 * Formats a timestamp with TimeUtils.formatDateTime and returns the resulting date-time string.
 */
package com.valdelor.panda.shared.viewmodel.reading

import com.valdelor.panda.shared.helper.TimeUtils

private suspend fun ReadingProgressRecordViewModel.startTimeWithFormatted(time: Long, isSpan: Boolean): String {
    return TimeUtils.formatDateTime(time)
}
