/*
 * Room join entity that links groups to books, one row per book placed in a group. The composite
 * key on group_uid and book_uid allows each pair only once. Both foreign keys are deferred, so
 * SQLite checks them at transaction commit, and a link row may be written before its group or book
 * row in the same transaction.
 */
package com.valdelor.book.pkg.data.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    tableName = "group_book",
    primaryKeys = ["group_uid", "book_uid"],
    foreignKeys = [
        ForeignKey(
            entity = GroupTable::class,
            parentColumns = ["id"],
            childColumns = ["group_uid"],
            deferred = true
        ),
        ForeignKey(
            entity = BookTable::class,
            parentColumns = ["id"],
            childColumns = ["book_uid"],
            deferred = true
        )
    ],
    indices = [
        Index(value = ["group_uid"]),
        Index(value = ["book_uid"]),
        Index(value = ["isDeleted"]),
        Index(value = ["createTime"]),
    ]
)
/**
 * The constructor takes its timestamps in a different order from the one BaseIdTable expects, so
 * the super call passes them by position as id, isDeleted, syncTime, createTime, updateTime.
 */
data class GroupBookTable(
    @ColumnInfo(name = "group_uid")
    val groupUid: String = "",
    @ColumnInfo(name = "book_uid")
    val bookUid: String = "",
    val position: Int,
    override val id: String,
    override val isDeleted: Boolean,
    override val createTime: Long,
    override val updateTime: Long,
    override val syncTime: Long
) : BaseIdTable(id, isDeleted, syncTime, createTime, updateTime)
