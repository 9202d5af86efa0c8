package app.data.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import sync.HighlightUtil

/**
 * Indexes on note_id and create_time. Adding or dropping one changes the Room schema.
 */
@Entity(
    tableName = "bt_note_image",
    indices = [
        Index(value = ["note_id"]),
        Index(value = ["create_time"]),
    ]
)
/**
 * One image row per note image. file_size is a Long, so a size above Int.MAX_VALUE is stored
 * without overflow.
 */
data class NoteImageTable (
    @ColumnInfo("note_id") val noteId : String,
    @ColumnInfo("filename") val fileName : String,
    @ColumnInfo("position") val position :Int,
    @ColumnInfo("width") val width : Int,
    @ColumnInfo("height") val height : Int,
    @ColumnInfo("mime_type") val mimeType : String,
    @ColumnInfo("file_size") val fileSize: Long,
    @PrimaryKey @ColumnInfo("id") override val id : String,
    @ColumnInfo("is_deleted") override val isDeleted: Boolean,
    @ColumnInfo("create_time") override val createTime: Long,
    @ColumnInfo("update_time") override val updateTime: Long,
    @ColumnInfo("sync_time") override val syncTime: Long,
): HighlightUtil()
