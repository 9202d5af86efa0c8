/*
 * Room loads a read record together with the chapter rows named by its start_chapter and
 * end_chapter columns. Either chapter is null when no chapter id matches.
 */
package app.reading

import androidx.room.Embedded
import androidx.room.Relation

import app.data.table.ChapterTable
import app.data.table.ReadRecordTable

data class ReadRecordWithChapter(
    @Embedded
    val readRecord: ReadRecordTable,
    @Relation(
        parentColumn = "start_chapter",
        entityColumn = "id"
    )
    val startChapter: ChapterTable?,
    @Relation(
        parentColumn = "end_chapter",
        entityColumn = "id"
    )
    val endChapter: ChapterTable?,
)
