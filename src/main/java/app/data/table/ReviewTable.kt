/*
 * Defines the Room review table keyed by id; each row holds review text and a Float star for the
 * book in book_uid.
 */
package app.data.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import base.HighlightUtil

@Entity(tableName = "review", primaryKeys = ["id"])
data class ReviewTable(
    val review: String,
    val star: Float,
    @ColumnInfo(name = "book_uid") val bookUid: String,
    val number: Int,
    val id: String,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
) : HighlightUtil()
