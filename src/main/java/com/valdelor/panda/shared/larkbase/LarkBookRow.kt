/*
 * Holds one book as a flat row of values: identity, bibliographic details, progress, archive and
 * deletion flags, and aggregated reading statistics.
 */
package com.valdelor.panda.shared.larkbase

/**
 * Every field is non-null, so a missing value must be filled in; dates and times are Strings,
 * while counts and durations are numeric.
 */
data class LarkBookRow(
    val bookId: String,
    val rawId: String,
    val name: String,
    val cover: String,
    val author: String,
    val translator: String,
    val publisher: String,
    val pubDate: String,
    val pubYear: String,
    val isbn: String,
    val wordCount: Int,
    val price: Double,
    val summary: String,
    val readSource: String,
    val progressType: String,
    val currentProgress: Int,
    val totalProgress: Int,
    val progressText: String,
    val isArchived: Boolean,
    val position: Int,
    val createTime: String,
    val updateTime: String,
    val isDeleted: Boolean,
    val totalReadDurationSeconds: Long,
    val totalReadDurationText: String,
    val readRecordCount: Int,
    val latestReadTime: String,
    val latestReadMonth: String,
    val firstReadTime: String,
    val firstReadMonth: String,
    val isFinished: Boolean,
)
