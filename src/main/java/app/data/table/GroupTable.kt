package app.data.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import sync.HighlightUtil

/**
 * Row of bt_group, keyed by id. It carries the same HighlightUtil override fields as the other
 * entities here.
 */
@Entity("bt_group")
data class GroupTable(
    @ColumnInfo("name") val name: String,
    @ColumnInfo("position") val position: Int,
    @PrimaryKey @ColumnInfo("id") override val id: String,
    @ColumnInfo("is_deleted") override val isDeleted: Boolean,
    @ColumnInfo("create_time") override val createTime: Long,
    @ColumnInfo("update_time") override val updateTime: Long,
    @ColumnInfo("sync_time") override val syncTime: Long,
) : HighlightUtil()
