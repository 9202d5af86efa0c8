/*
 * Holds one reading session as a flat row linked to a book by bookId, with date parts, start and
 * end times, duration, progress and flags.
 */
package com.valdelor.panda.shared.larkbase

/**
 * readAmount and readSpeed are the only nullable fields.
 */
data class LarkReadRecordRow(
    val recordId: String,
    val bookId: String,
    val readDate: String,
    val readMonth: String,
    val readYear: String,
    val startTime: String,
    val endTime: String,
    val durationSeconds: Long,
    val durationText: String,
    val progressType: String,
    val startProgress: String,
    val endProgress: String,
    val progressText: String,
    val readAmount: Int?,
    val readSpeed: Double?,
    val remark: String,
    val isCountdown: Boolean,
    val isFinished: Boolean,
    val createTime: String,
    val updateTime: String,
    val isDeleted: Boolean,
)
