/*
 * Defines the Room read_records table, keyed by id, where each row belongs to a book through the
 * book_uid column.
 */
package app.data.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import base.HighlightUtil

/**
 * Three properties are stored under snake_case column names set by ColumnInfo, so queries must use
 * those names; startChapter and endChapter are the only nullable columns.
 */
@Entity(tableName = "read_records", primaryKeys = ["id"])
data class ReadRecordTable(
    @ColumnInfo(name = "book_uid") val bookUid: String,
    val duration: Long,
    val remark: String,
    val isCountdown: Boolean,
    val isFinished: Boolean,
    val startTime: Long,
    val endTime: Long,
    val fuzzyDate: Long,
    @ColumnInfo(name = "start_chapter") val startChapter: String?,
    @ColumnInfo(name = "end_chapter") val endChapter: String?,
    val startPosition: Int,
    val endPosition: Int,
    val progressType: Int,
    val id: String,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
) : HighlightUtil()
