package app.data.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import sync.HighlightUtil

/**
 * Row of bt_group_book pairing a group_uid with a book_uid. The key is its own id, so the schema
 * does not force a pair to be unique.
 */
@Entity("bt_group_book")
data class GroupBookTable(
    @ColumnInfo("group_uid") val groupUid: String,
    @ColumnInfo("book_uid") val bookUid: String,
    @ColumnInfo("position") val position: Int,
    @PrimaryKey @ColumnInfo("id") override val id: String,
    @ColumnInfo("is_deleted") override val isDeleted: Boolean,
    @ColumnInfo("create_time") override val createTime: Long,
    @ColumnInfo("update_time") override val updateTime: Long,
    @ColumnInfo("sync_time") override val syncTime: Long,
) : HighlightUtil()
