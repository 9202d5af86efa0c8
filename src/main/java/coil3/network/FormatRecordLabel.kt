package coil3.network

import com.blankj.utilcode.util.TimeUtils
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.domain.reading.ReadRecord

/**
 * When a reading record happened, followed by [suffix]: its start as yyyy-MM-dd HH:mm, or, for a
 * record kept by date only (a startTime of 0), its fuzzy date as yyyy-MM-dd.
 */
fun formatRecordLabel(record: ReadRecord, suffix: String): String {
    val time = if (record.startTime != 0L) {
        TimeHelper.formatDateTime(record.startTime)
    } else {
        TimeUtils.millis2String(record.fuzzyDate, "yyyy-MM-dd")
    }
    return time + suffix
}
