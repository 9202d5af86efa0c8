/*
 * Room entity with one progress row per book, because book_uid alone is the primary key. Rows are
 * keyed by book rather than by a separate id.
 */
package com.valdelor.book.pkg.data.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "progress",
    primaryKeys = ["book_uid"],
    indices = [
        Index(value = ["isDeleted"]),
        Index(value = ["createTime"]),
    ]
)
/**
 * No foreign key links book_uid to BookTable.
 */
data class ProgressTable(
    @ColumnInfo(name = "book_uid") val bookId: String,
    val progressType: Int,
    val totalProgress: Int,
    val currentProgress: Int,
    val startChapter: Int,
    val endChapter: Int,
    override val isDeleted: Boolean,
    override val createTime: Long,
    override val updateTime: Long,
    override val syncTime: Long
) : BaseTable(isDeleted, syncTime, createTime, updateTime)
