/*
 * Room entity for the book_list table, linking a book to a tag with a recommend text and a
 * position. The composite key allows one row per book and tag pair, and both ids must match
 * existing parent rows.
 */
package com.valdelor.book.pkg.data.db.table.tag

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import com.valdelor.book.pkg.data.db.table.BaseTable
import com.valdelor.book.pkg.data.db.table.BookTable

/**
 * Deferred keys are checked at commit, so inside one transaction a link may be inserted before its
 * book or tag row.
 */
@Entity(
    tableName = "book_list",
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
data class BookListTable(
    @ColumnInfo(name = "book_id")
    val bookId: String,
    @ColumnInfo(name = "tag_id")
    val tagId: String,
    val recommend: String,
    val position: Int,
    override val isDeleted: Boolean,
    override val createTime: Long,
    override val updateTime: Long,
    override val syncTime: Long,
) : BaseTable(isDeleted, syncTime, createTime, updateTime)
