/*
 * Defines the Room read_app table: one row per bookId, with name, pkg, launcher and timestamps.
 */
package app.data.table

import androidx.room.Entity

@Entity(tableName = "read_app", primaryKeys = ["bookId"])
data class ReadAppTable(
    val bookId: String,
    val name: String,
    val pkg: String,
    val launcher: String,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
)
