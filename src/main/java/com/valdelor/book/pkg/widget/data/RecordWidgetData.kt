/*
 * Serializable data for one reading-record widget: the record and book it belongs to, a remark,
 * the duration and start and end times, and the chapter titles and progress at the start and end.
 */
package com.valdelor.book.pkg.widget.data

import com.valdelor.panda.shared.domain.types.ProgressType
import kotlinx.serialization.Serializable

@[Serializable]
data class RecordWidgetData(
    /**
     * 对应阅读记录的id
     */
    val recordId: String,
    /**
     * 对应的书名
     */
    val bookName: String,

    val remark: String,
    val duration: Long,
    val startTime: Long,
    val endTime: Long,
    val startChapterTitle: String?,
    val endChapterTitle: String?,
    val progressType: ProgressType,
    val startProgress: Int,
    val endProgress: Int,
)
