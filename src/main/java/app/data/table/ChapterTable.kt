package app.data.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import sync.HighlightUtil

/**
 * Row of chapter, keyed by book_uid, position, level and title. It shares the HighlightUtil overrides with the other
 * entities in this package.
 */
@Entity(tableName = "chapter", primaryKeys = ["book_uid", "position", "level", "title"])
data class ChapterTable(
    @ColumnInfo("book_uid") val bookUid: String,
    @ColumnInfo("level") val level: Int,
    @ColumnInfo("title") val title: String,
    @ColumnInfo("position") val position: Int,
    @ColumnInfo("wordCount") val wordCount: Int,
    @ColumnInfo("id") override val id: String,
    @ColumnInfo("isDeleted") override val isDeleted: Boolean,
    @ColumnInfo("createTime") override val createTime: Long,
    @ColumnInfo("updateTime") override val updateTime: Long,
    @ColumnInfo("syncTime") override val syncTime: Long,
) : HighlightUtil()
