/*
 * Maps the read_records table for Room: each row ties a book to optional start and end chapters,
 * with a duration, positions, countdown and finished flags, and time fields.
 */
package com.valdelor.book.pkg.data.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deferred foreign keys are checked by SQLite only at commit, so a record may be written before
 * its book or chapters within one transaction; null chapter columns skip the check.
 */
@Entity(
    tableName = "read_records",
    foreignKeys = [
        ForeignKey(
            entity = BookTable::class,
            childColumns = ["book_uid"],
            parentColumns = ["id"],
            deferred = true
        ),
        ForeignKey(
            entity = ChapterTable::class,
            childColumns = ["start_chapter"],
            parentColumns = ["id"],
            deferred = true
        ),
        ForeignKey(
            entity = ChapterTable::class,
            childColumns = ["end_chapter"],
            parentColumns = ["id"],
            deferred = true
        )
    ],
    indices = [
        Index("book_uid"),
        Index("start_chapter"),
        Index("end_chapter"),
        Index("isDeleted"),
        Index("createTime")
    ]
)
/**
 * Arguments reach BaseIdTable as id, isDeleted, syncTime, createTime, updateTime, unlike the
 * declaration order here; startTime, endTime and fuzzyDate default to 0.
 */
data class ReadRecordTable(
    @ColumnInfo(name = "book_uid") val bookUid: String,
    val duration: Long,
    val remark: String,
    val isCountdown: Boolean,
    val isFinished: Boolean,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val fuzzyDate: Long = 0,
    @ColumnInfo(name = "start_chapter") val startChapter: String?,
    @ColumnInfo(name = "end_chapter") val endChapter: String?,
    val startPosition: Int,
    val endPosition: Int,
    @PrimaryKey(autoGenerate = false) override val id: String,
    override val isDeleted: Boolean,
    override val createTime: Long,
    override val updateTime: Long,
    override val syncTime: Long,
) : BaseIdTable(id, isDeleted, syncTime, createTime, updateTime)
