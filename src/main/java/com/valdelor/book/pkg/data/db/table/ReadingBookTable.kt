/*
 * Room stores each book currently being read as one row, keyed by the book's own id. That id is
 * also a foreign key to the BookTable id, so a book can have at most one row here. The key is
 * deferred, so it is checked at commit. Position, deletion flag and creation time are indexed.
 */
package com.valdelor.book.pkg.data.db.table

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 在读图书表
 * */
@Entity(
    tableName = "reading_book",
    indices = [Index("position"), Index("isDeleted"), Index("createTime")],
    foreignKeys = [
        ForeignKey(
            entity = BookTable::class,
            parentColumns = ["id"],
            childColumns = ["id"],
            deferred = true
        )
    ]
)
/**
 * The caller must supply the id because autoGenerate is false. BaseIdTable takes syncTime before
 * createTime and updateTime.
 */
data class ReadingBookTable(
    val position: Int,
    @PrimaryKey(autoGenerate = false)
    override val id: String,
    override val isDeleted: Boolean,
    override val createTime: Long,
    override val updateTime: Long,
    override val syncTime: Long
) : BaseIdTable(id, isDeleted, syncTime, createTime, updateTime)
