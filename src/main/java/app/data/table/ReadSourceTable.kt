/*
 * Room read_source table, keyed by id, storing a name, an isDeleted flag and three timestamps.
 */
package app.data.table

import androidx.room.Entity

@Entity(tableName = "read_source", primaryKeys = ["id"])
data class ReadSourceTable(
    val id: String,
    val name: String,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
)
