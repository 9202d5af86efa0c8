/*
 * A Room entity for the theme table, holding one row per theme keyed by uid.
 */
package theme

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "theme")
data class ThemeTable(
    @PrimaryKey val uid: String,
    val name: String,
    val author: String,
    val content: String,
    val source: String,
    val createdAt: String,
    val updateTime: Long,
    val isDeleted: Int,
)
