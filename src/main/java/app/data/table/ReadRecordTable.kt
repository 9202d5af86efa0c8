package app.data.table

import base.HighlightUtil

/**
 * Equality and copy see only these constructor fields, never inherited HighlightUtil state.
 * startChapter and endChapter may be null.
 */
data class ReadRecordTable(
    val bookUid: String,
    val duration: Long,
    val remark: String,
    val isCountdown: Boolean,
    val isFinished: Boolean,
    val startTime: Long,
    val endTime: Long,
    val fuzzyDate: Long,
    val startChapter: String?,
    val endChapter: String?,
    val startPosition: Int,
    val endPosition: Int,
    val progressType: Int,
    val id: String,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
) : HighlightUtil()
