/*
 * Maps the read_status table for Room: each row ties a status code, time, number and remark to a
 * book row through book_uid.
 */
package com.valdelor.book.pkg.data.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The deferred book key is checked only at commit, and indexing type lets queries filter by status
 * without a full scan.
 */
@Entity(
    tableName = "read_status",
    foreignKeys = [
        ForeignKey(
            entity = BookTable::class,
            childColumns = ["book_uid"],
            parentColumns = ["id"],
            deferred = true
        )
    ],
    indices = [
        Index("book_uid"),
        Index("type"),
        Index("isDeleted"),
        Index("createTime")
    ]
)
/**
 * The status property is stored in the column named type, so SQL must use type; time defaults to
 * 0.
 */
data class ReadStatusTable(
    @ColumnInfo(name = "book_uid") val bookUid: String,
    @ColumnInfo(name = "type") val status: Int,
    @ColumnInfo(name = "time") val time: Long = 0,
    val number: Int,
    val remark: String,
    @PrimaryKey(autoGenerate = false) override val id: String,
    override val isDeleted: Boolean,
    override val createTime: Long,
    override val updateTime: Long,
    override val syncTime: Long,
) : BaseIdTable(id, isDeleted, syncTime, createTime, updateTime)
