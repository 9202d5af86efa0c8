/*
 * Room join entity that links notes to tags, stored in the note_question table. Its key is the
 * note_id and tag_id pair, so it has no id of its own and extends BaseTable, not BaseIdTable. Both
 * foreign keys are deferred until commit, and each key column has its own index.
 */
package com.valdelor.book.pkg.data.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import com.valdelor.book.pkg.data.db.table.tag.TagTable

@Entity(
    tableName = "note_question",
    primaryKeys = ["note_id", "tag_id"],
    foreignKeys = [
        ForeignKey(
            entity = NoteTable::class,
            parentColumns = ["id"],
            childColumns = ["note_id"],
            deferred = true
        ),
        ForeignKey(
            entity = TagTable::class,
            parentColumns = ["id"],
            childColumns = ["tag_id"],
            deferred = true
        )
    ],
    indices = [
        Index(value = ["note_id"]),
        Index(value = ["tag_id"]),
        Index(value = ["isDeleted"]),
        Index(value = ["createTime"]),
    ]
)
/**
 * Unlike the other entities, this is a plain class, so two instances with the same values are
 * equal only when they are the same object.
 */
class NoteQuestionTable(
    @ColumnInfo(name = "note_id")
    val noteId: String,
    @ColumnInfo(name = "tag_id")
    val tagId: String,
    val position: Int,
    override val isDeleted: Boolean,
    override val createTime: Long,
    override val updateTime: Long,
    override val syncTime: Long
) : BaseTable(isDeleted, syncTime, createTime, updateTime)
