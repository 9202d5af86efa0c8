package app.data.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import sync.HighlightUtil

/**
 * Row of group_book pairing a group_uid with a book_uid, the pair being its key.
 */
@Entity(tableName = "group_book", primaryKeys = ["group_uid", "book_uid"])
data class GroupBookTable(
    @ColumnInfo("group_uid") val groupUid: String,
    @ColumnInfo("book_uid") val bookUid: String,
    @ColumnInfo("position") val position: Int,
    @ColumnInfo("id") override val id: String,
    @ColumnInfo("isDeleted") override val isDeleted: Boolean,
    @ColumnInfo("createTime") override val createTime: Long,
    @ColumnInfo("updateTime") override val updateTime: Long,
    @ColumnInfo("syncTime") override val syncTime: Long,
) : HighlightUtil()
