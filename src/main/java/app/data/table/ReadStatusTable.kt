/*
 * Defines the Room read_status table, keyed by id, linking a status to a book through book_uid.
 */
package app.data.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import base.HighlightUtil

/**
 * The status property is stored in a column named type, so queries must use type.
 */
@Entity(tableName = "read_status", primaryKeys = ["id"])
data class ReadStatusTable(
    @ColumnInfo(name = "book_uid") val bookUid: String,
    @ColumnInfo(name = "type") val status: Int,
    val time: Long,
    val number: Int,
    val remark: String,
    val id: String,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
) : HighlightUtil()
