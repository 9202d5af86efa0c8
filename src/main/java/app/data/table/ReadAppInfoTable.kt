package app.data.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Does not extend HighlightUtil. Its id and time fields are plain properties, so code typed on
 * HighlightUtil cannot accept this row.
 */
@Entity(tableName = "bt_read_app_info")
data class ReadAppInfoTable(
    @PrimaryKey @ColumnInfo("id") val id: String,
    @ColumnInfo("app") val app: String,
    @ColumnInfo("pkg") val pkg: String,
    @ColumnInfo("launcher") val launcher: String,
    @ColumnInfo("is_deleted") val isDeleted: Boolean,
    @ColumnInfo("create_time") val createTime: Long,
    @ColumnInfo("update_time") val updateTime: Long,
    @ColumnInfo("sync_time") val syncTime: Long,
)
