package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Row of the shared database's note_tag table, linking a note to a tag; a note holds a tag once.
 */
@Entity(
    tableName = "note_tag",
    primaryKeys = ["note_id", "tag_id"],
    indices = [Index("note_id"), Index("tag_id"), Index("isDeleted"), Index("createTime")]
)
data class NoteTagEntity(
    @ColumnInfo(name = "note_id") val noteId: String,
    @ColumnInfo(name = "tag_id") val tagId: String,
    val position: Int,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
)
