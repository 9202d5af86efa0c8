/*
 * Room entity for read_app_info, keyed by id, holding app, pkg and launcher strings with deletion
 * and time fields.
 */
package app.data.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * It does not extend HighlightUtil, so these fields are plain vals.
 */
@Entity(tableName = "read_app_info")
data class ReadAppInfoTable(
    @PrimaryKey @ColumnInfo("id") val id: String,
    @ColumnInfo("app") val app: String,
    @ColumnInfo("pkg") val pkg: String,
    @ColumnInfo("launcher") val launcher: String,
    @ColumnInfo("isDeleted") val isDeleted: Boolean,
    @ColumnInfo("createTime") val createTime: Long,
    @ColumnInfo("updateTime") val updateTime: Long,
    @ColumnInfo("syncTime") val syncTime: Long,
)
