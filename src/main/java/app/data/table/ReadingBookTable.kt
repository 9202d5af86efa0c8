/*
 * Defines the Room reading_book table keyed by id, with position and readType plus isDeleted and
 * timestamps.
 */
package app.data.table

import androidx.room.Entity
import base.HighlightUtil

@Entity(tableName = "reading_book", primaryKeys = ["id"])
data class ReadingBookTable(
    val position: Int,
    val readType: Int,
    val id: String,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
) : HighlightUtil()
