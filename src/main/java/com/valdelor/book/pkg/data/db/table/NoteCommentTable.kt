/*
 * Room entity for comments attached to notes, with one row per comment and a string id given by
 * the caller. The deferred foreign key on note_id is checked only when the transaction commits.
 * The indexes on note_id, isFavorite, isDeleted and createTime support lookups by note and
 * filtering by those flags and dates.
 */
package com.valdelor.book.pkg.data.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "note_comment",
    foreignKeys = [
        ForeignKey(
            entity = NoteTable::class,
            parentColumns = ["id"],
            childColumns = ["note_id"],
            deferred = true
        ),
    ],
    indices = [
        Index(value = ["note_id"]),
        Index(value = ["isFavorite"]),
        Index(value = ["isDeleted"]),
        Index(value = ["createTime"]),
    ]
)
/**
 * As in the other entities, the super call takes syncTime before createTime and updateTime, which
 * is not the order the fields are declared here.
 */
data class NoteCommentTable(
    @ColumnInfo(name = "note_id")
    val noteId: String,
    val comment: String,
    val isFavorite: Boolean,
    @PrimaryKey(autoGenerate = false) override val id: String,
    override val isDeleted: Boolean,
    override val createTime: Long,
    override val updateTime: Long,
    override val syncTime: Long
) : BaseIdTable(id, isDeleted, syncTime, createTime, updateTime)
