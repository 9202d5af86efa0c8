/*
 * Room entity for the book table, with one row per book keyed by a string id that the caller
 * supplies. Each row holds the book's metadata, reading progress and display fields, and passes
 * the shared base fields up to BaseIdTable.
 */
package com.valdelor.book.pkg.data.db.table

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Each listed column gets its own single-column index, and ChapterTable's foreign key refers to
 * this table's id.
 */
@Entity(
    tableName = "book",
    indices = [
        Index("author"),
        Index("progressType"),
        Index("wordCount"),
        Index("pubDate"),
        Index("isDeleted"),
        Index("updateTime"),
        Index("createTime"),
    ]
)
/**
 * Fields without defaults, such as position, the progress values and the chapter range, must be
 * given on every construction, and id is never generated by Room.
 */
data class BookTable(
    val rawId: String = "",
    val name: String = "",
    val cover: String = "",
    val author: String = "",
    val authorIntro: String = "",
    val intro: String = "",
    val translator: String = "",
    val publisher: String = "",
    val pubDate: Long = 0L,
    val isbn: String = "",
    val wordCount: Int = 0,
    val position: Int,
    val progressType: Int,
    val totalProgress: Int,
    val currentProgress: Int,
    val startChapter: Int,
    val endChapter: Int,
    val isArchived: Boolean,
    val primaryColor: Int,
    val price: Int,
    val readSource: String = "",
    @PrimaryKey(autoGenerate = false)
    override val id: String,
    override val isDeleted: Boolean,
    override val createTime: Long,
    override val updateTime: Long,
    override val syncTime: Long,
) : BaseIdTable(
    id = id,
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime,
)
