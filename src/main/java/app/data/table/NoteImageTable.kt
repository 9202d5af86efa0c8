/*
 * Stores metadata for one image attached to a note, linked by note_id: file name, ordering
 * position, width and height, MIME type and byte size. It also carries the shared deletion and
 * time fields.
 */
package app.data.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import sync.HighlightUtil

/**
 * Indexes on note_id and createTime. Adding or dropping one changes the Room schema.
 */
@Entity(
    tableName = "note_image",
    indices = [
        Index(value = ["note_id"]),
        Index(value = ["createTime"]),
    ]
)
/**
 * The link to the note exists only through noteId, with no foreign key declared. Room therefore
 * keeps image rows when the matching note row is removed.
 */
data class NoteImageTable (
    @ColumnInfo("note_id") val noteId : String,
    @ColumnInfo("fileName") val fileName : String,
    @ColumnInfo("position") val position :Int,
    @ColumnInfo("width") val width : Int,
    @ColumnInfo("height") val height : Int,
    @ColumnInfo("mimeType") val mimeType : String,
    @ColumnInfo("fileSize") val fileSize: Long,
    @PrimaryKey @ColumnInfo("id") override val id : String,
    @ColumnInfo("isDeleted") override val isDeleted: Boolean,
    @ColumnInfo("createTime") override val createTime: Long,
    @ColumnInfo("updateTime") override val updateTime: Long,
    @ColumnInfo("syncTime") override val syncTime: Long,
): HighlightUtil()
