/*
 * Room entity for chapters. Each chapter is linked to a book row through book_uid and carries a
 * level, title, position and word count alongside the shared base fields.
 */
package com.valdelor.book.pkg.data.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The primary key is the tuple of book_uid, position, level and title, while id has its own unique
 * index, so both must be unique. The deferred foreign key lets a chapter be written before its
 * book within one transaction and is checked at commit.
 */
@Entity(
    tableName = "chapter",
    foreignKeys = [ForeignKey(
        entity = BookTable::class,
        parentColumns = ["id"],
        childColumns = ["book_uid"],
        deferred = true
    )],
    indices = [
        Index(value = ["id"], unique = true),
        Index(value = ["title"], unique = false),
        Index(value = ["book_uid"], unique = false),
        Index(value = ["level"], unique = false),
        Index(value = ["isDeleted"], unique = false),
        Index(value = ["createTime"], unique = false),
    ],
    primaryKeys = ["book_uid", "position", "level", "title"]
)
data class ChapterTable(
    @ColumnInfo(name = "book_uid")
    val bookUid: String,
    @ColumnInfo(name = "level")
    val level: Int = 1,
    @ColumnInfo(name = "title")
    val title: String,
    val position: Int = 0,
    val wordCount: Int = 0,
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
