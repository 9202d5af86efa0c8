/*
 * Room entity for the book_tag table, joining books to tags with a position. It has the same keys,
 * indices and foreign keys as book_list but no recommend column.
 */
package com.valdelor.book.pkg.data.db.table.tag

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import com.valdelor.book.pkg.data.db.table.BaseTable
import com.valdelor.book.pkg.data.db.table.BookTable

@Entity(
    tableName = "book_tag",
    primaryKeys = ["book_id", "tag_id"],
    indices = [Index("book_id"),Index("tag_id"), Index("isDeleted"), Index("createTime")],
    foreignKeys = [
        ForeignKey(
            entity = BookTable::class,
            parentColumns = ["id"],
            childColumns = ["book_id"],
            deferred = true,
        ),
        ForeignKey(
            entity = TagTable::class,
            parentColumns = ["id"],
            childColumns = ["tag_id"],
            deferred = true,
        ),
    ]
)
/**
 * The four bookkeeping fields go to BaseTable in its own order (isDeleted, syncTime, createTime,
 * updateTime), not in declaration order.
 */
data class BookTagTable(
    @ColumnInfo(name = "book_id")
    val bookId: String,
    @ColumnInfo(name = "tag_id")
    val tagId: String,
    val position: Int,
    override val isDeleted: Boolean,
    override val createTime: Long,
    override val updateTime: Long,
    override val syncTime: Long,
) : BaseTable(isDeleted, syncTime, createTime, updateTime)
