package app.data.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import sync.HighlightUtil

/**
 * Row of group, keyed by id. It carries the same HighlightUtil override fields as the other
 * entities here.
 */
@Entity("group")
data class GroupTable(
    @ColumnInfo("name") val name: String,
    @ColumnInfo("position") val position: Int,
    @PrimaryKey @ColumnInfo("id") override val id: String,
    @ColumnInfo("isDeleted") override val isDeleted: Boolean,
    @ColumnInfo("createTime") override val createTime: Long,
    @ColumnInfo("updateTime") override val updateTime: Long,
    @ColumnInfo("syncTime") override val syncTime: Long,
) : HighlightUtil()
