/*
 * Room entity for the note_tag table, joining notes to tags with a position. It holds one row per
 * note and tag pair, and both ids are tied to parent rows by foreign keys checked at commit.
 */
package com.valdelor.book.pkg.data.db.table.tag

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import com.valdelor.book.pkg.data.db.table.BaseTable
import com.valdelor.book.pkg.data.db.table.NoteTable

@Entity(
    tableName = "note_tag",
    primaryKeys = ["note_id", "tag_id"],
    indices = [Index("note_id"),Index("tag_id"), Index("isDeleted"), Index("createTime")],
    foreignKeys = [
        ForeignKey(
            entity = NoteTable::class,
            parentColumns = ["id"],
            childColumns = ["note_id"],
            deferred = true,
        ),
        ForeignKey(
            entity = TagTable::class,
            parentColumns = ["id"],
            childColumns = ["tag_id"],
            deferred = true,
        )
    ]
)
/**
 * This is a plain class rather than a data class, so two rows with equal fields are not equal and
 * there is no copy().
 */
class NoteTagTable(
    @ColumnInfo(name = "note_id")
    val noteId: String,
    @ColumnInfo(name = "tag_id")
    val tagId: String,
    val position: Int,
    override val isDeleted: Boolean,
    override val createTime: Long,
    override val updateTime: Long,
    override val syncTime: Long,
) : BaseTable(isDeleted, syncTime, createTime, updateTime)
