package com.valdelor.book.pkg.data.db.relation

import androidx.room.Embedded
import androidx.room.Relation

import com.valdelor.book.pkg.data.db.table.ChapterTable
import com.valdelor.book.pkg.data.db.table.ReadRecordTable

/**
 * 阅读记录与其对应的起始和结束章节
 */
data class ReadRecordWithChapter(
    @Embedded val readRecord: ReadRecordTable,
    @Relation(
        parentColumn = "start_chapter",
        entityColumn = "id"
    )
    val startChapter: ChapterTable?,
    @Relation(
        parentColumn = "end_chapter",
        entityColumn = "id"
    )
    val endChapter: ChapterTable?
)
